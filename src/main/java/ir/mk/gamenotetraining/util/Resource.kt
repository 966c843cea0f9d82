/*
 * Wraps a result together with its Status and an optional message. The companion factories fill
 * only the fields that matter for each status and leave the rest null.
 */
package ir.mk.gamenotetraining.util

class Resource<out T>(val data: T?, val status: Status, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(data, Status.Success, null)
        }

        fun <T> loading(): Resource<T> {
            return Resource(null, Status.Loading, null)
        }

        fun <T> error(message: String): Resource<T> {
            return Resource(null, Status.Error, message)
        }
    }
}

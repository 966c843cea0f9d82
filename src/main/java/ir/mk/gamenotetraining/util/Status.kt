/*
 * Lists the three states a Resource can report: finished, failed or still in progress.
 */
package ir.mk.gamenotetraining.util

enum class Status {
    Success,
    Error,
    Loading
}

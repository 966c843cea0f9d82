/*
 * Wraps the three API calls so that each one returns a fresh LiveData that starts at Loading and
 * later switches once to Success or Error. Every method builds its own MutableLiveData, sets
 * Loading synchronously, enqueues the Retrofit call and returns at once, and the callback sets the
 * final state later. Nothing is cached or shared between calls, so each call makes a new request.
 */
package ir.mk.gamenotetraining.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import ir.mk.gamenotetraining.model.CategoryModel
import ir.mk.gamenotetraining.model.DetailLessonModel
import ir.mk.gamenotetraining.model.LessonsModel
import ir.mk.gamenotetraining.remote.ApiService
import ir.mk.gamenotetraining.util.Resource
import ir.mk.gamenotetraining.util.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LessonsRepository {

    fun categories(): MutableLiveData<Resource<CategoryModel>> {

        val liveData: MutableLiveData<Resource<CategoryModel>> =
            MutableLiveData<Resource<CategoryModel>>()
        // setValue needs the main thread, so these methods must be called from it, and Retrofit on
        // Android delivers its callbacks there too.
        liveData.setValue(Resource(null, Status.Loading, null))

        ApiService.retrofitService.categories().enqueue(object : Callback<CategoryModel> {
            override fun onResponse(
                call: Call<CategoryModel>,
                response: Response<CategoryModel>
            ) {
                // Any non-2xx status becomes Error with no message, while a 2xx response whose
                // body is null still reports Success with null data.
                if (response.isSuccessful) {
                    liveData.setValue(Resource(response.body(), Status.Success, null))
                } else {
                    liveData.setValue(Resource(null, Status.Error, null))
                }
            }

            // Network and conversion failures land here, and only this method logs them.
            override fun onFailure(call: Call<CategoryModel>, t: Throwable) {
                liveData.setValue(Resource(null, Status.Error, null))
                Log.d("game_note_tag", "error category ${t.message}")
            }
        })

        return liveData
    }

    /**
     * Follows the same flow as categories, but failures are not logged and the category id goes
     * into the request path.
     */
    fun getListLessons(id: Int): MutableLiveData<Resource<LessonsModel>> {

        val liveData: MutableLiveData<Resource<LessonsModel>> =
            MutableLiveData<Resource<LessonsModel>>()

        liveData.setValue(Resource(null, Status.Loading, null))

        ApiService.retrofitService.getListLessons(id)
            .enqueue(object : Callback<LessonsModel> {
                override fun onResponse(
                    call: Call<LessonsModel>,
                    response: Response<LessonsModel>
                ) {
                    if (response.isSuccessful)
                        liveData.setValue(Resource(response.body(), Status.Success, null))
                    else
                        liveData.setValue(Resource(null, Status.Error, null))
                }

                override fun onFailure(call: Call<LessonsModel>, t: Throwable) {
                    liveData.setValue(Resource(null, Status.Error, null))
                }
            })
        // The LiveData is returned while still Loading, and observers see the result once the
        // callback fires.
        return liveData
    }

    fun getLessonDetail(
        lesson: Int
    ): MutableLiveData<Resource<DetailLessonModel>> {
        val liveData: MutableLiveData<Resource<DetailLessonModel>> =
            MutableLiveData<Resource<DetailLessonModel>>()
        liveData.setValue(Resource(null, Status.Loading, null))
        ApiService.retrofitService.getDetailLesson(lesson)
            .enqueue(object : Callback<DetailLessonModel> {
                override fun onResponse(
                    call: Call<DetailLessonModel>,
                    response: Response<DetailLessonModel>
                ) {
                    // Unlike the other two methods, errors here carry a message: the HTTP code,
                    // such as "error code 404", or the throwable's message.
                    if (response.isSuccessful)
                        liveData.setValue(
                            Resource(
                                response.body(),
                                Status.Success, null
                            )
                        )
                    else
                        liveData.setValue(Resource(null, Status.Error, "error code ${response.code()}"))

                }

                override fun onFailure(call: Call<DetailLessonModel>, t: Throwable) {
                    liveData.setValue(Resource(null, Status.Error, "error ${t.message}"))
                }

            })

        return liveData
    }
}

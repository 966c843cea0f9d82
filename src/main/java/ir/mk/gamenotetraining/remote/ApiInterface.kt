/*
 * Declares the three GET endpoints that Retrofit turns into calls: all categories, the lessons of
 * one category by id, and the details of one lesson, with each path value filling its braces.
 */
package ir.mk.gamenotetraining.remote

import ir.mk.gamenotetraining.model.CategoryModel
import ir.mk.gamenotetraining.model.DetailLessonModel
import ir.mk.gamenotetraining.model.LessonsModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiInterface {

    @GET("categories")
    fun categories(): Call<CategoryModel>

    @GET("categories/{id}")
    fun getListLessons(@Path("id") id: Int): Call<LessonsModel>

    @GET("lessons/{lesson}")
    fun getDetailLesson(@Path("lesson") lesson: Int): Call<DetailLessonModel>


}

/*
 * Exposes lesson data to the UI by passing category, lesson-list and lesson-detail requests to one
 * repository and returning its Resource-wrapped LiveData unchanged.
 */
package ir.mk.gamenotetraining.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.mk.gamenotetraining.model.CategoryModel
import ir.mk.gamenotetraining.model.DetailLessonModel
import ir.mk.gamenotetraining.model.LessonsModel
import ir.mk.gamenotetraining.repository.LessonsRepository
import ir.mk.gamenotetraining.util.Resource

class LessonsViewModel :ViewModel(){

    /**
     * Built once with the view model, so every request goes through the same repository instance.
     */
    val lessonsRepository = LessonsRepository()

    fun categories(): MutableLiveData<Resource<CategoryModel>> =
        lessonsRepository.categories()

    fun getListLessons(id: Int): MutableLiveData<Resource<LessonsModel>> =
        lessonsRepository.getListLessons(id)

    /**
     * The lesson number goes to getLessonDetail.
     */
    fun getDetailLesson(lesson: Int):MutableLiveData<Resource<DetailLessonModel>> =
        lessonsRepository.getLessonDetail(lesson)


}

/*
 * Shows the lessons of one category as a list and, when one is tapped, loads its details and opens
 * a dialog with the matching notes and buttons. onViewCreated reads the category id from the
 * navigation arguments and observes the repository's LiveData with the view lifecycle owner. On
 * success it fills the RecyclerView and sets the activity's shared toolbar title. A tap comes back
 * through itemSelect into getListNote, and its success passes the detail to filterFamilyNote,
 * which builds the dialog's navigation arguments.
 */
package ir.mk.gamenotetraining.view.fragment

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.adapter.MusicsAdapter
import ir.mk.gamenotetraining.databinding.FragmentMusicsBinding
import ir.mk.gamenotetraining.model.ButtonModel
import ir.mk.gamenotetraining.model.Buttons
import ir.mk.gamenotetraining.model.DetailLessonModel
import ir.mk.gamenotetraining.model.LessonsModel
import ir.mk.gamenotetraining.model.ListNotes
import ir.mk.gamenotetraining.model.NoteModel
import ir.mk.gamenotetraining.util.Constant
import ir.mk.gamenotetraining.util.Status
import ir.mk.gamenotetraining.viewmodel.LessonsViewModel

class MusicsFragment : Fragment(), MusicsAdapter.OnClickItemListListener {

    /**
     * Lazy, so ViewModelProvider is first queried on use, after the fragment is attached; the
     * ViewModel is scoped to this fragment.
     */
    private val lessonsViewModel: LessonsViewModel by lazy {
        ViewModelProvider(this)[LessonsViewModel::class.java]
    }

    private val argsMusicsFragment: MusicsFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView; the observers dereference it with !!,
     * relying on viewLifecycleOwner observers stopping before onDestroyView clears it.
     */
    private var _binding: FragmentMusicsBinding? = null

    lateinit var musicsAdapter: MusicsAdapter
    private var toolbar: Toolbar? = null

    /**
     * Set just before filterFamilyNote runs, which passes it to the dialog as the lesson title.
     */
    private var nameMusic =""
    private var nameCategory ="";

    /**
     * The default 1 is overwritten by the navigation argument in onViewCreated before any request
     * is made.
     */
    private  var categoryId = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMusicsBinding.inflate(inflater, container, false)

        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        categoryId = argsMusicsFragment.categoryId
        // The toolbar belongs to the host activity, not this layout; onResume runs after this and
        // uses it with !!.
        toolbar = requireActivity().findViewById(R.id.toolbarMain)

        getListLessons(categoryId,view.context)

    }

    private fun getListLessons(id: Int,context: Context) {

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and the !! on
        // _binding stays valid inside the callback.
        lessonsViewModel.lessonsRepository.getListLessons(id).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Loading -> {
                    Log.d("game_note_tag", "loading")
                }

                Status.Success -> {
                    Log.d("game_note_tag", "Success " + it.data)
                    // A Success emission is expected to carry data; a null here throws.
                    val data = it.data!!
                    setupRecycler(context, data)
                    // The toolbar title comes from the first item; an empty list keeps the title.
                    nameCategory = data.firstOrNull()?.categoryName ?: nameCategory
                    toolbar!!.title = nameCategory
                    // The progress bar is hidden on both Success and Error, while Loading leaves
                    // it visible.
                    _binding!!.pbMusics.visibility = View.GONE

                }

                Status.Error -> {
                    Log.d("game_note_tag", "error")
                    Toast.makeText(
                        requireContext(),
                        "در دریافت اطلاعات مشکلاتی پیش آمده است",
                        Toast.LENGTH_SHORT
                    ).show()
                    _binding!!.pbMusics.visibility = View.GONE
                }

            }
        }

    }

    private fun setupRecycler(context: Context, lessonsModel: LessonsModel) {
        // The fragment is the adapter's click listener, so taps on a lesson reach itemSelect.
        musicsAdapter = MusicsAdapter(
            lessonsModel,
            this
        )
        val decoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)

        _binding!!.rvListMusics.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = musicsAdapter
            addItemDecoration(decoration)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun itemSelect(item: LessonsModel.LessonsModelItem.Lesson) {
        // The title travels through getListNote into nameMusic and ends up as the dialog's name
        // argument.
        getListNote(item.id, item.title)
    }

    override fun onResume() {
        super.onResume()
        // Clears any fixed orientation request on the activity each time this fragment resumes,
        // and shows the shared toolbar again.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        toolbar!!.visibility = View.VISIBLE
    }

    private fun getListNote(lesson: Int, title: String) {

        // Each tap starts its own observed request; navigation happens on that request's success,
        // with that lesson's title, and only from this list.
        lessonsViewModel.lessonsRepository.getLessonDetail(lesson).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Loading -> {
                    Log.d("game_note_tag", "loading")
                }

                Status.Success -> {
                    Log.d(
                        "game_note_tag",
                        "Success " + it.data
                    )
                    nameMusic = title
                    // Like the list request, Success is expected to carry data here.
                    filterFamilyNote(it.data!!)
                }

                Status.Error -> {
                    // Unlike the list load, a failed detail load is only logged and shows no
                    // toast.
                    Log.d("game_note_tag", "error " + it.message)
                }
            }
        }

    }

    // Maps the lesson's notes and button families to the first matching known model
    private fun filterFamilyNote(detailLessonModel: DetailLessonModel) {

        // The lists keep input order; names with no known model are dropped, so each list can be
        // shorter than its source.
        val filterNote: ArrayList<NoteModel> = arrayListOf()

        val filterButtonTop: ArrayList<ButtonModel> = arrayListOf()
        val filterButtonDown: ArrayList<ButtonModel> = arrayListOf()

        for (item in detailLessonModel.sentence.sentence) {
            for (listNote in item.notes) {
                // The match ignores case through uppercase, e.g. a note titled "do" matches a
                // known note named "DO"; if several match, the first one in Constant's list is
                // used.
                Constant.listNoteMusic.filter { it.nameNote.uppercase() == listNote.title.uppercase() }
                    .firstOrNull()?.let {
                        filterNote.add(it)
                    }
            }
        }
        for (item in detailLessonModel.topButtons) {
            Constant.listButtonMusic.filter { it.nameButton.uppercase() == item.family.uppercase() }
                .firstOrNull()?.let {
                    filterButtonTop.add(it)
                }
        }
        for (item in detailLessonModel.downButtons) {
            Constant.listButtonMusic.filter { it.nameButton.uppercase() == item.family.uppercase() }
                .firstOrNull()?.let {
                    filterButtonDown.add(it)
                }
        }

        // toList gives the wrappers read-only copies of the working lists.
        val topButtonObject = Buttons(filterButtonTop.toList())
        val downButtonObject = Buttons(filterButtonDown.toList())

        val listNote = ListNotes(filterNote.toList())

        val result = Constant.LIST_BUTTON.associate { it.nameButton to it.nameButton }

        Log.d("game_note_tag", "top button $topButtonObject down button $downButtonObject")

        // The action is defined from musicsFragment, so navigating while another destination such
        // as the dialog is current would throw IllegalArgumentException; this check skips
        // navigation in that case.
        if (findNavController().currentDestination?.id == R.id.musicsFragment) findNavController().navigate(
            MusicsFragmentDirections.actionMusicsFragmentToTypeMusicDialog(topButtonObject, downButtonObject, listNote, nameMusic)
        )

    }

}

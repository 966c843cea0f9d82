/*
 * Shows the lesson categories fetched through the view model's repository and opens the musics
 * screen for the category the user taps. onViewCreated sets the activity toolbar's title and shows
 * it, then categories() observes the repository's LiveData. On Success the observer builds the
 * list adapter and hides the progress bar; on Error it shows a toast and hides the bar. The
 * fragment is also the adapter's click listener, so taps arrive in itemSelect.
 */
package ir.mk.gamenotetraining.view.fragment

import android.content.Context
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
import androidx.recyclerview.widget.LinearLayoutManager
import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.adapter.CategoryAdapter
import ir.mk.gamenotetraining.databinding.FragmentCategoriesBinding
import ir.mk.gamenotetraining.model.CategoryModel
import ir.mk.gamenotetraining.util.Status
import ir.mk.gamenotetraining.viewmodel.LessonsViewModel

class CategoriesFragment : Fragment(), CategoryAdapter.OnClickItemListListener {
    /**
     * Set in onCreateView, so each binding!! in this class is only valid after the view has been
     * inflated.
     */
    private var _binding: FragmentCategoriesBinding? = null

    private val binding get() = _binding

    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this), so the
     * same instance is returned while the fragment lives.
     */
    private val lessonsViewModel: LessonsViewModel by lazy {
        ViewModelProvider(this)[LessonsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCategoriesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().findViewById<Toolbar>(R.id.toolbarMain).title = "دسته بندی"
        requireActivity().findViewById<Toolbar>(R.id.toolbarMain).visibility = View.VISIBLE

        val context = view.context
        categories(context)
    }

    private fun categories(context: Context) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding accesses in the callback run only while the view exists.
        lessonsViewModel.lessonsRepository.categories()
            .observe(viewLifecycleOwner) { categoryModel ->
                when (categoryModel.status) {
                    // Loading only logs; pBCategory is hidden only on Success or Error.
                    Status.Loading -> {
                        Log.d("game_note_tag", "loading")
                    }
                    Status.Success -> {
                        Log.d("game_note_tag", "Success ${categoryModel.data}")

                        // Success is expected to carry data; a null data here throws at the !!.
                        setupRecycler(context, categoryModel.data!!)
                        binding!!.pBCategory.visibility = View.GONE
                    }
                    Status.Error -> {
                        Log.d("game_note_tag", "error")
                        Toast.makeText(
                            requireContext(), "در دریافت اطلاعات مشکلاتی پیش آمده است", Toast.LENGTH_SHORT
                        ).show()

                        binding!!.pBCategory.visibility = View.GONE
                    }
                }
            }
    }

    lateinit var categoryAdapter: CategoryAdapter
    private fun setupRecycler(context: Context, lessonsModel: CategoryModel) {
        // A new adapter is built on every Success emission and replaces the previous one on the
        // RecyclerView.
        categoryAdapter = CategoryAdapter(lessonsModel, this@CategoriesFragment)
        binding!!.rvCategory.layoutManager = LinearLayoutManager(context)
        binding!!.rvCategory.adapter = categoryAdapter
    }

    override fun itemSelect(item: CategoryModel.CategoryModelItem) {
        // The tapped item's id travels as the navigation argument to the musics screen.
        val action =
            CategoriesFragmentDirections.actionCategoriesFragmentToMusicsFragment(item.id)
        findNavController().navigate(action)
    }

}

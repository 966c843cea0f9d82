/*
 * Shows a stored number for each of the ten levels. It reads them from the "shared_game"
 * preferences, where each one is kept under that level's name from Constant.LIST_LEVEL. A level
 * with no stored value shows 0.
 */
package ir.mk.gamenotetraining.view.activity

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ir.mk.gamenotetraining.databinding.ActivitySocerBinding
import ir.mk.gamenotetraining.util.Constant

class SocerActivity : AppCompatActivity() {
    lateinit var binding: ActivitySocerBinding
    lateinit var sharedPreferences: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = getSharedPreferences("shared_game", MODE_PRIVATE)
        binding = ActivitySocerBinding.inflate(layoutInflater)
        // Index i of Constant.LIST_LEVEL is the key for view level(i+1); for example, the name at
        // index 0 fills level1.
        binding.level1.text = sharedPreferences.getInt(Constant.LIST_LEVEL[0], 0).toString()
        binding.level2.text = sharedPreferences.getInt(Constant.LIST_LEVEL[1], 0).toString()
        binding.level3.text = sharedPreferences.getInt(Constant.LIST_LEVEL[2], 0).toString()
        binding.level4.text = sharedPreferences.getInt(Constant.LIST_LEVEL[3], 0).toString()
        binding.level5.text = sharedPreferences.getInt(Constant.LIST_LEVEL[4], 0).toString()
        binding.level6.text = sharedPreferences.getInt(Constant.LIST_LEVEL[5], 0).toString()
        binding.level7.text = sharedPreferences.getInt(Constant.LIST_LEVEL[6], 0).toString()
        binding.level8.text = sharedPreferences.getInt(Constant.LIST_LEVEL[7], 0).toString()
        binding.level9.text = sharedPreferences.getInt(Constant.LIST_LEVEL[8], 0).toString()
        binding.level10.text = sharedPreferences.getInt(Constant.LIST_LEVEL[9], 0).toString()
        // The text is set on the bound views before the root is attached, so the screen appears
        // already filled in.
        setContentView(binding.root)
    }
}

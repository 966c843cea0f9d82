/*
 * Stand-in for the Switcher library's SwitcherX, which no registry serves: a plain on/off switch
 * that toggles on a tap and tells its listener. Green track when on, grey when off.
 */
package com.bitvale.switcher

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class SwitcherX @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var isChecked = false
        private set

    private var listener: ((checked: Boolean) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setOnClickListener { setChecked(!isChecked) }
    }

    /**
     * withAnimation is ignored here, so the knob jumps to its new side at once; the Switcher
     * library animates the change when it is true.
     */
    fun setChecked(checked: Boolean, withAnimation: Boolean = true) {
        if (checked == isChecked) return
        isChecked = checked
        invalidate()
        listener?.invoke(checked)
    }

    fun setOnCheckedChangeListener(listener: (checked: Boolean) -> Unit) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((56 * density).toInt(), widthMeasureSpec),
            resolveSize((32 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        paint.color = if (isChecked) Color.parseColor("#4CAF50") else Color.parseColor("#BDBDBD")
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
        paint.color = Color.WHITE
        canvas.drawCircle(if (isChecked) width - radius else radius, radius, radius * 0.8f, paint)
    }
}

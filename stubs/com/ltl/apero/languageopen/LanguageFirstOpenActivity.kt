// Stand-in for the first-open language screen (com.ltl.apero.languageopen): app header (txtDone confirms) + radio list.
package com.ltl.apero.languageopen

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.dordezo.recorder.R
import com.ltl.apero.languageopen.language.AperoLFO
import com.ltl.apero.languageopen.language.model.Language
import java.util.Locale

class LanguageFirstOpenActivity : AppCompatActivity() {
    private var selected: Language? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = AperoLFO.config ?: run { finish(); return }
        if (config.colorStatusBar != 0) window.statusBarColor = ContextCompat.getColor(this, config.colorStatusBar)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = config.lightStatusBar

        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        if (config.layoutToolbar != 0) layoutInflater.inflate(config.layoutToolbar, root, true)
        val group = RadioGroup(this)
        for (language in config.languages(Locale.getDefault().language)) {
            if (language.code == config.languageCodeDefault) selected = language
            group.addView(RadioButton(this).apply {
                id = View.generateViewId()
                tag = language
                text = language.name
                setCompoundDrawablesRelativeWithIntrinsicBounds(language.flag, 0, 0, 0)
                isChecked = language === selected
            })
        }
        group.setOnCheckedChangeListener { g, id -> selected = g.findViewById<View>(id)?.tag as? Language }
        root.addView(ScrollView(this).apply { addView(group) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        root.findViewById<View>(R.id.txtDone)?.setOnClickListener {
            AperoLFO.callBack?.onChangeLanguage(selected)
            finish()
        }
        setContentView(root)
    }

    override fun onBackPressed() {
        AperoLFO.callBack?.onBackPressLanguage()
        finish()
    }
}

/*
 * Shows a screen where the user picks an app language, saves it and restarts into MainActivity. On
 * start, initView resolves the starting code into codeLang, builds the adapter, wires the back and
 * done taps, then initData loads the languages and moves the current one to the top marked active.
 * Row taps only update codeLang and the adapter's highlight. Nothing is stored until done is
 * tapped, when selectLanguage saves the code and launches MainActivity.
 */
package com.solviria.gunsounds.bombprank.view.feature.language

import com.solviria.gunsounds.bombprank.data.models.LanguageModel
import com.solviria.gunsounds.bombprank.data.utils.system.SystemUtil
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityLanguageBinding
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.feature.main.MainActivity
import com.solviria.gunsounds.bombprank.widget.finishWithAnimation
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap
import java.util.Locale

class LanguageActivity : BaseActivity<ActivityLanguageBinding, CommonVM>() {
    private lateinit var adapter: LanguageAdapter
    private var listLanguage = ArrayList<LanguageModel>()
    /**
     * Code of the highlighted language: set first by setCodeLanguage, then by each row tap, and
     * read by selectLanguage.
     */
    private var codeLang: String = ""
    override fun setViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<CommonVM> {
        return CommonVM::class.java
    }

    private fun selectLanguage() {
        SystemUtil.saveLocale(baseContext, codeLang)
        launchActivity(MainActivity::class.java)
        // Closes this activity and those below it in the task, so the newly launched MainActivity
        // is what remains.
        finishAffinity()
    }

    private fun setCodeLanguage() {
        val shortLang = Locale.getDefault().language
        val lstSupport = arrayOf("fr", "pt", "es", "de", "hi", "in", "en")
        // A saved choice wins; otherwise the device language is used if supported, else "en". E.g.
        // nothing saved and device language "ja" gives "en".
        codeLang = if (SystemUtil.getPreLanguage(this) == "") {
            if (shortLang in lstSupport) {
                shortLang
            } else {
                "en"
            }
        } else {
            SystemUtil.getPreLanguage(this)
        }
    }

    override fun initView() {
        loadBannerAds(binding.frAds, Constants.RemoteKeys.banner_setting)
        // Must run before initData, which uses codeLang to pick the row to mark active.
        setCodeLanguage()
        // The lambda reads adapter only when a row is tapped, which is after this lateinit field
        // has been assigned.
        adapter = LanguageAdapter(this, binding.root) { model ->
            codeLang = model.code
            adapter.setCheck(model.code)
        }
        binding.recyclerView.adapter = adapter
        binding.ivBack.tap {
            finishWithAnimation()
        }
        binding.ivDone.tap {
            selectLanguage()
        }
        initData()
    }

    private fun initData() {
        listLanguage.clear()
        listLanguage.addAll(SystemUtil.listLanguage())
        // Stays 0 when no entry matches codeLang, so the first language is marked active instead;
        // with duplicate codes the last match wins.
        var posLangSelected = 0
        listLanguage.forEachIndexed { index, languageModel ->
            if (languageModel.code == codeLang) {
                posLangSelected = index
            }
        }
        // Mark the current language as active and show it first
        val tmpItem = listLanguage[posLangSelected]
        tmpItem.active = true
        // Moves the match to the front, e.g. [en, fr, de] with codeLang "de" becomes [de, en, fr].
        listLanguage.removeAt(posLangSelected)
        listLanguage.add(0, tmpItem)
        adapter.addList(listLanguage)
    }
}

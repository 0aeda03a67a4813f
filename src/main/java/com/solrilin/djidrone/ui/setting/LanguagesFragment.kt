/*
 * Shows a full-width dialog listing English, Spanish and Portuguese with flag icons and lets the
 * user pick and save one. The view setup fills the shared languages list, marking the entry whose
 * code matches LocaleHelper's saved language, wraps each entry in a LanguageAdapter.LanguageRow
 * and hands the rows to a MultiTypeAdapter. A row click rebuilds that list so only the clicked
 * index is selected, then refreshes the adapter. Save takes the first selected entry, stores its
 * code through LocaleHelper, passes the code to the listener from setLanguageSelectedListener and
 * dismisses; with nothing selected, Save does nothing.
 */
package com.solrilin.djidrone.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.EventTracker
import com.solrilin.djidrone.R
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.databinding.DialogLanguagesBinding
import com.solrilin.djidrone.management.LanguageClickEvent
import com.solrilin.djidrone.management.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.drakeet.multitype.MultiTypeAdapter

@AndroidEntryPoint
class LanguagesFragment : Hilt_LanguagesFragment() {

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var billingClientManager: BillingClientManager

    @Inject
    lateinit var sharePreference: MySharePreference

    /**
     * Null until onCreateView inflates the layout, so every access goes through a safe call.
     */
    private var binding: DialogLanguagesBinding? = null
    /**
     * Rows are given to this single adapter, which hands LanguageRow items to the registered
     * LanguageAdapter.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * The selection state lives here; the adapter only ever gets rows rebuilt from this list.
     */
    private val languages = mutableListOf<LanguageItem>()

    // Callback function to handle language selection
    private var languageSelectedListener: ((String) -> Unit)? = null

    companion object {
        fun newInstance(): LanguagesFragment {
            val args = Bundle()
            val fragment = LanguagesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogLanguagesBinding.inflate(layoutInflater)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog window exists; it is sized to the full screen width and
        // height over a transparent background, and a tap outside closes it.
        dialog?.run {
            val width = resources.displayMetrics.widthPixels
            window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
            }
            window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLanguageList()
        binding?.let {
            it.imgBack.setOnClickListener { dismissDialog() }

            // Apply button click handler
            it.txtSave.setOnClickListener { applySelectedLanguage() }
        }
    }

    private fun setupLanguageList() {
        // Selection is decided by comparing language codes, so if the saved code matches none of
        // the three, no row starts selected.
        val currentLanguage = LocaleHelper.getSavedLanguage()
        // Add the supported languages with their flag icons
        languages.add(
            LanguageItem(
                language = Language.ENGLISH, iconRes = R.drawable.ic_lang_en,
                isSelected = currentLanguage == Language.ENGLISH.code
            )
        )
        // List order sets the click positions: 0 is English, 1 Spanish, 2 Portuguese.
        languages.add(
            LanguageItem(
                language = Language.SPANISH, iconRes = R.drawable.ic_lang_spanish,
                isSelected = currentLanguage == Language.SPANISH.code
            )
        )
        languages.add(
            LanguageItem(
                language = Language.PORTUGUESE, iconRes = R.drawable.ic_lang_portuguese,
                isSelected = currentLanguage == Language.PORTUGUESE.code
            )
        )

        // Configure RecyclerView
        binding?.let {
            // Clicks come back as adapter positions, which match indexes in languages because rows
            // are built from it in order.
            val langAdapter = LanguageAdapter()

            // Set the click listener
            langAdapter.setOnItemClickListener(object : LanguageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    onLanguageItemClick(position)
                }
            })

            // Register the language adapter
            adapter.register(LanguageAdapter.LanguageRow::class.java, langAdapter)

            val context = it.rvLanguages.context

            // Create and configure items divider
            val dividerDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // If the divider drawable cannot be loaded, no divider decoration is added at all.
            ContextCompat.getDrawable(context, R.drawable.divider_16dp)?.let { drawable ->
                dividerDecoration.setDrawable(drawable)
                it.rvLanguages.addItemDecoration(dividerDecoration)
            }

            // Set layout manager
            it.rvLanguages.layoutManager = LinearLayoutManager(context)
            // Always three rows here, so a fixed size holds.
            it.rvLanguages.setHasFixedSize(true)

            // Submit the language list
            adapter.items = languages.map { lang -> LanguageAdapter.LanguageRow(lang) }
            it.rvLanguages.adapter = adapter
        }
    }

    /**
     * Example: with English selected, clicking position 2 makes the flags false, false, true; the
     * list is rebuilt even if the position is out of range, which clears every selection.
     */
    private fun onLanguageItemClick(position: Int) {
        // getOrNull means an out-of-range position logs no event instead of throwing.
        val clickedLanguage = languages.getOrNull(position)

        clickedLanguage?.let {
            EventTracker.logEvent(LanguageClickEvent(language = it.language.label))
        }

        // Update the selected state of all items
        val updatedList = languages.mapIndexed { index, item ->
            item.copy(isSelected = index == position)
        }

        // Replaces the contents in place rather than swapping the list, since the other methods
        // read this same instance.
        languages.clear()
        languages.addAll(updatedList)

        // Update the adapter
        adapter.items = languages.map { lang -> LanguageAdapter.LanguageRow(lang) }
        // A full refresh is used because a click can change two rows, the old and the new
        // selection.
        adapter.notifyDataSetChanged()
    }

    /**
     * Only a selected entry triggers saving and dismissal; otherwise the dialog stays open.
     */
    private fun applySelectedLanguage() {
        // Find the selected language
        val selectedLanguage = languages.firstOrNull { it.isSelected }

        // Save and report the selected language
        selectedLanguage?.let {
            LocaleHelper.setSavedLanguage(it.language.code)  // Save language to shared preferences
            languageSelectedListener?.invoke(it.language.code)  // Notify parent with the selected language code

            // Dismiss the dialog
            dismissDialog()
        }
    }

    /**
     * Allows dismissal even after the host has saved its state, where a plain dismiss would throw.
     */
    private fun dismissDialog() {
        this.dismissAllowingStateLoss()
    }

    /**
     * Passing null removes the listener; Save still stores the language, but nobody is notified.
     */
    fun setLanguageSelectedListener(listener: ((String) -> Unit)?) {
        this.languageSelectedListener = listener
    }
}

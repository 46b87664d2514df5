package ru.pelralin.troika.ui.organizationList.mvp

import moxy.MvpView

/** The organisation-list screen (10): its rows, the loader and the continue button. */
interface OrganizationListView : MvpView {
    fun showLoading(show: Boolean)
    fun updateOrganizationListItems(items: ArrayList<Any>)
    fun enableContinueButton(enabled: Boolean)
}

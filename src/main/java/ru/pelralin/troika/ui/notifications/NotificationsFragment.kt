package ru.pelralin.troika.ui.notifications

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.fragment.ExtendedRouterProvider
import app.ui.notifications.NotificationAdapter
import app.ui.notifications.NotificationDisplayableItem
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentNotificationsBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.notifications.mvp.NotificationsView
import ru.pelralin.troika.ui.notifications.mvp.NotificationsViewPresenter
import ui.snackbar.SnackBarAction

/**
 * Screen 6: the push notifications list with pull-to-refresh and "mark all read".
 */
class NotificationsFragment : BaseFragment<FragmentNotificationsBinding>(), NotificationsView {

    companion object {
        fun newInstance(args: Bundle?): NotificationsFragment =
            NotificationsFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: NotificationsViewPresenter

    private var adapter: NotificationAdapter? = null

    /** What the presenter is built from (the hand-written PresentersBinder calls it). */
    fun providePresenter(): NotificationsViewPresenter =
        NotificationsViewPresenter((requireActivity() as ExtendedRouterProvider).router)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = NotificationAdapter { presenter.onNotificationAction(it) }
        this.adapter = adapter
        adapter.addLoadStateListener { states ->
            if (states.refresh is LoadState.NotLoading && isViewAlive()) {
                binding.emptyView.isVisible = adapter.itemCount == 0
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { refreshNotifications() }
        binding.btnReadAll.setOnClickListener { presenter.onMarkAllReadClicked() }
    }

    private fun isViewAlive(): Boolean = view != null

    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        adapter = null
        super.onDestroyView()
    }

    override fun showLoading(isVisible: Boolean) = showProgress(isVisible)

    override fun showProgress(show: Boolean) {
        if (view == null) return
        if (show) {
            // The centre indicator stays hidden while pull-to-refresh already spins.
            if (!binding.swipeRefresh.isRefreshing) binding.loadingIndicator.root.isVisible = true
        } else {
            binding.loadingIndicator.root.isVisible = false
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun showRefreshing(show: Boolean) {
        if (view == null) return
        binding.swipeRefresh.isRefreshing = show
    }

    override fun showEmptyList(isVisible: Boolean) {
        if (view == null) return
        binding.emptyView.isVisible = isVisible
    }

    override fun updateNotificationAdapterItems(items: PagingData<NotificationDisplayableItem>) {
        adapter?.submitData(viewLifecycleOwner.lifecycle, items)
    }

    override fun refreshNotifications() {
        adapter?.refresh()
    }

    override fun onNotificationsCleared() {
        adapter?.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
        showEmptyList(true)
    }

    override fun showSnackBar(message: String, action: SnackBarAction?) {
        val root = view ?: return
        val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
        if (action != null) snackbar.setAction(action.actionButtonText) { action.onActionClick.invoke() }
        snackbar.show()
    }
}

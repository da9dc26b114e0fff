/*
 * Asks the user for a star rating and sends them down one of two paths. A rating of 4 or more
 * starts the Play in-app review flow, and a non-zero rating below 4 goes to sendMail. Both paths
 * mark the app as rated, and they can close the whole task when isFinishActivity is set.
 * changeRating keeps the icon, the button text and the Later button's visibility in step with the
 * stars. onDismiss fires for every way the dialog closes.
 */
package com.solviria.gunsounds.bombprank.view.dialog

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.amazic.library.Utils.EventTrackingHelper
import com.google.android.play.core.review.ReviewManagerFactory
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.databinding.DialogRatingBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.ParamsName
import com.solviria.gunsounds.bombprank.view.base.BaseFragmentDialog
import com.solviria.gunsounds.bombprank.widget.tap

// The defaults give the no-argument constructor that restores the dialog after a configuration
// change.
class RatingDialog(
    private val isFinishActivity: Boolean = false,
    private val onClickRate: () -> Unit = {},
    private val onDismiss: () -> Unit = {},
) : BaseFragmentDialog<DialogRatingBinding>(true) {

    override fun getTheme(): Int {
        return R.style.BaseDialog
    }

    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRatingBinding {
        return DialogRatingBinding.inflate(inflater, container, false)
    }

    // changeRating must run before the rating is set to 5f, so that the programmatic change passes
    // through the listener and the first screen already shows ic_star_5 with btnLater hidden.
    override fun initView() {
        binding.tvContent.text = getString(
            R.string.we_d_greatly_appreciate_if_you_can_rate_us,
            getString(R.string.app_name)
        )
        changeRating()

        binding.rtb.rating = 5f
        binding.btnRate.tap {
            Bundle().apply {
                // The logged value uses the float's text, so 5 stars logs "rate_5.0" and 4.5 logs
                // "rate_4.5".
                putString(ParamsName.rate_star, "rate_${binding.rtb.rating}")
                EventTrackingHelper.logEventWithMultipleParams(
                    context,
                    EventName.rate_submit,
                    this
                )
            }
            // A zero rating is not stored as rated; the dialog stays open and onClickRate does
            // not run.
            if (binding.rtb.rating == 0f) {
                Toast.makeText(activity, R.string.please_give_rating, Toast.LENGTH_SHORT).show()
                return@tap
            } else if (binding.rtb.rating < 4) {
                sendMail()
                Toast.makeText(context, getString(R.string.thank_u), Toast.LENGTH_SHORT).show()
            } else {
                sendRate()
                Toast.makeText(context, getString(R.string.thank_u), Toast.LENGTH_SHORT).show()
            }
            // sendRate finishes asynchronously, so its listeners may run after this dismiss and
            // after onClickRate.
            dismiss()
            onClickRate.invoke()
        }
        binding.btnLater.tap {
            // The event goes out with an empty Bundle. Later closes the dialog without calling
            // onClickRate and without setting isRated.
            EventTrackingHelper.logEventWithMultipleParams(context, "rate_not_now", Bundle())
            dismiss()
        }
    }

    // Runs for every dismissal (Rate, Later, a failed review request, or a cancel), so the
    // caller's onDismiss fires even when onClickRate does not.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    // Requests a ReviewInfo and, if that succeeds, launches the review flow. isRated is set and
    // finishAffinity may run only in the flow's success listener. A failed request leaves isRated
    // unset, dismisses, and still honours isFinishActivity. If the fragment has no activity,
    // nothing happens.
    private fun sendRate() {
        activity?.let { act ->
            val manager = ReviewManagerFactory.create(act)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(act, reviewInfo)
                    flow.addOnSuccessListener {
                        SharePrefUtils(act).isRated = true
                        if (isFinishActivity) {
                            act.finishAffinity()
                        }
                    }
                } else {
                    dismiss()
                    if (isFinishActivity) {
                        act.finishAffinity()
                    }
                }
            }
        }
    }

    // Sets isRated right away and, when isFinishActivity is true, finishes every activity in the
    // task through finishAffinity. If the fragment is detached, it does nothing.
    private fun sendMail() {
        activity?.let { activity ->
            try {
                SharePrefUtils(activity).isRated = true
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, R.string.There_is_no_email, Toast.LENGTH_SHORT).show()
            }
            if (isFinishActivity) {
                activity.finishAffinity()
            }
        }
    }

    // Only whole stars from 1 to 5 get their own icon. Ratings 1 to 3 show btnLater and 4 to 5
    // hide it. Any other value, such as 0 or 2.5, falls to the last branch with the rate text and
    // ic_star_0.
    private fun changeRating() {
        binding.rtb.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            context?.let { context ->
                if (rating == 1.0f) {
                    binding.btnRate.text = context.getText(R.string.thank_u)
                    binding.imgIcon.setImageResource(R.drawable.ic_star_1)
                    binding.btnLater.visibility = View.VISIBLE
                } else if (rating == 2.0f) {
                    binding.btnRate.text = context.getText(R.string.thank_u)
                    binding.imgIcon.setImageResource(R.drawable.ic_star_2)
                    binding.btnLater.visibility = View.VISIBLE
                } else if (rating == 3.0f) {
                    binding.btnRate.text = context.getText(R.string.thank_u)
                    binding.imgIcon.setImageResource(R.drawable.ic_star_3)
                    binding.btnLater.visibility = View.VISIBLE
                } else if (rating == 4.0f) {
                    binding.btnRate.text = context.getText(R.string.thank_u)
                    binding.imgIcon.setImageResource(R.drawable.ic_star_4)
                    binding.btnLater.visibility = View.GONE
                } else if (rating == 5.0f) {
                    binding.btnRate.text = context.getText(R.string.thank_u)
                    binding.imgIcon.setImageResource(R.drawable.ic_star_5)
                    binding.btnLater.visibility = View.GONE
                } else {
                    binding.btnRate.text = context.getText(R.string.rate)
                    binding.imgIcon.setImageResource(R.drawable.ic_star_0)
                    binding.btnLater.visibility = View.VISIBLE
                }
            }
        }
    }
}

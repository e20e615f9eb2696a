/*
 * Wires the members screen: each of the seven member images gets its own click listener, built
 * from that member's link string and this fragment.
 */
package com.ralvovex.yetda.android.ui.member

import app.binding.MemberListBinding
import app.common.android.main.base.BaseBindingFragment
import app.ui.member.nav.MemberSnsClickListener
import com.ralvovex.yetda.android.R

/** Shows the team members; each image opens that member's link. */
class MemberFragment : BaseBindingFragment<MemberListBinding>() {
    override val layoutId = R.layout.fragment_member

    override fun setClickListeners() {
        // Inside run the receiver is the binding, so the image views are reached by name and the
        // fragment has to be passed as this@MemberFragment.
        binding.run {
            // The link is read from resources here, when the listeners are set, not at click time.
            imageMemberJisu.setOnClickListener(MemberSnsClickListener(getString(R.string.member_link_jisu), this@MemberFragment))
            imageMemberKook.setOnClickListener(MemberSnsClickListener(getString(R.string.member_link_kook), this@MemberFragment))
            imageMemberHeeju.setOnClickListener(MemberSnsClickListener(getString(R.string.member_link_heeju), this@MemberFragment))
            imageMemberYena.setOnClickListener(MemberSnsClickListener(getString(R.string.member_link_yena), this@MemberFragment))
            imageMemberSuhyun.setOnClickListener(MemberSnsClickListener(getString(R.string.member_link_suhyun), this@MemberFragment))
            imageMemberDohyun.setOnClickListener(MemberSnsClickListener(getString(R.string.member_link_dohyun), this@MemberFragment))
            imageMemberGong.setOnClickListener(MemberSnsClickListener(getString(R.string.member_link_gong), this@MemberFragment))
        }
    }
}

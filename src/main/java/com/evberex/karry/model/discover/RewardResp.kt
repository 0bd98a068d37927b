package com.evberex.karry.model.discover

/**
 * Reward rule for a question: the rule text shown to the asker and the most that one question
 * may offer.
 */
data class RewardResp(
    val content: String? = null,
    val maxValue: Int = 0
)

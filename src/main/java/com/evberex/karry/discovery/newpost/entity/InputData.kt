/*
 * Models the blocks of a post: text, image and video, each tagged with a type code. Equality is by
 * content rather than identity. Text compares by inputText, while image and video compare by
 * mediaMeta and ignore ossUrl. EditData relies on this when it deduplicates images with toSet.
 */
package com.evberex.karry.discovery.newpost.entity

import com.dralania.lib.album.MediaMeta

sealed class InputData(
    val type: Int
) {
    /**
     * Dispatches on the subtype with the same rules as the subclass overrides, and each of the
     * three subclasses overrides both methods.
     */
    override fun equals(other: Any?): Boolean {
        return when (this) {
            is Text -> {
                (other as? Text)?.inputText == this.inputText
            }
            is Image -> {
                (other as? Image)?.mediaMeta == this.mediaMeta
            }
            is Video -> {
                (other as? Video)?.mediaMeta == this.mediaMeta
            }
        }
    }
    override fun hashCode(): Int {
        return when (this) {
            is Text -> (this as Text).hashCode()
            is Image -> mediaMeta.hashCode()
            is Video -> mediaMeta.hashCode()
        }
    }

    class Text(
        var inputText: String = ""
    ) : InputData(TYPE_TEXT) {
        /**
         * The hash follows the mutable inputText, so editing a Text already held in a hashed
         * collection changes its hash.
         */
        override fun hashCode(): Int {
            return inputText.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return (other as? Text)?.inputText == inputText
        }
    }

    class Image(
        val mediaMeta: MediaMeta
    ) : InputData(TYPE_IMAGE) {
        var ossUrl: String = ""

        /**
         * Two images of the same media are equal even when their ossUrl values differ.
         */
        override fun hashCode(): Int {
            return mediaMeta.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return (other as? Image)?.mediaMeta == mediaMeta
        }
    }

    class Video(
        val mediaMeta: MediaMeta,
    ) : InputData(TYPE_VIDEO) {
        var ossUrl: String = ""

        override fun hashCode(): Int {
            return mediaMeta.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return (other as? Video)?.mediaMeta == mediaMeta
        }
    }

    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
    }
}

package com.valvanor.play.ui.playmodal

/**
 * An enum that represents the type of general play modal to be shown.
 * @property key the key to be used to fetch the modal content from Contentful.
 */
enum class PlayModalType(val key: String) {
    /**
     * The key string, not the enum name, goes to fetchPlayModal.
     */
    STREAKS_REINTRO("StreaksReintro"),
    BOOTCAMP("HomeEssentialsPathWelcome")
}

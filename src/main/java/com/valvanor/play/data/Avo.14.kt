package com.valvanor.play.data

/**
 * Tracking surface: one method per event. Each method validates and mirrors the event outside prod
 * or when the debugger is enabled, then sends it through playAndroid.
 */
public interface Avo {

  /**
   * Used to identify which site the event originated from
   */
  public enum class SiteId(
    public val underlying: String,
  ) {
    /**
     * The underlying strings are what is sent as site_id. Renaming a constant changes only what
     * the debugger shows.
     */
    BEGINNERS("beginners"),
    FENDER_SHOP_WEB("fender_shop_web"),
    JACKSON_SHOP_WEB("jackson_shop_web"),
    MODSHOP("modshop"),
    MYPRESONUS("mypresonus"),
    PLAY_ANDROID("play_android"),
    PLAY_IOS("play_ios"),
    PLAY_WEB("play_web"),
    SHOP_WEB("shop_web"),
    STUDIO_ONE_PLUS("studio_one_plus"),
    TUNE_ANDROID("tune_android"),
    TUNE_IOS("tune_ios"),
    DIGITAL_SERVICES("digital_services"),
  }

  /**
   * The companion implements Avo, so callers invoke events directly on Avo. The logger, inspector,
   * site id and session id are single static state shared by every caller.
   */
  public companion object : Avo {
    /**
     * By default, log lines go to standard output via println.
     */
    private var __LOGGER__: (String) -> Unit = { message -> println(message) }

    /**
     * When this is null, the schema report to the inspector is skipped and the event is still
     * logged.
     */
    private var __INSPECTOR__: Any? = null

    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException,
     * and every event method below reads it, so it must be set before the first event is tracked.
     */
    private lateinit var sysSiteId: SiteId

    /**
     * Same rule as sysSiteId: every event method reads this, so it must be assigned before any
     * event is sent.
     */
    private lateinit var sysFcSessionId: String

    public override fun practiceMode(
      fcAuthedProperties: Avo.Group.FcAuthedProperties,
      pageAndScreenProperties: Avo.Group.PageAndScreenProperties,
      customDestinationPageName_: String,
      practiceSheetId: String,
      practiceSheetSlug: String,
      practiceSheetTitle: String,
    ) {
      // In prod with the debugger disabled, this whole block is skipped, so no validation runs and
      // nothing reaches the debugger.
      if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {


        val __INSPECTOR_OPTIONS__ = mutableListOf<AvoAssertMessage>()
        val __INSPECTOR_OPTIONS_TITLE__ = "Practice Mode"
        AvoInvoke.invoke(
          "9IU0_d4FH7",
          "228d2d76835bde4d8996ad8d17ab3b521280186fe57d2d5157895ac1609833ef",
          __INSPECTOR_OPTIONS__,
        )

        // In non-prod builds, posting needs only a debugger instance; in prod it needs the
        // debugger to be enabled. This is narrower than the outer check, so validation can run
        // without anything being posted.
        if(__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
          || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__() ) {
          val __INSPECTOR_PROPERTIES__ = arrayOf(
            mapOf(
              "id" to "avo-enriched-type-page-custom-name",
              "name" to "Custom Destination Page Name",
              "value" to customDestinationPageName_,
            ), 
            mapOf(
              "id" to "N8SYMYOK_4n9",
              "name" to "practice_sheet_id",
              "value" to practiceSheetId,
            ), 
            mapOf(
              "id" to "yXTt08qnhNIn",
              "name" to "practice_sheet_slug",
              "value" to practiceSheetSlug,
            ), 
            mapOf(
              "id" to "5r0YaYOdTY7x",
              "name" to "practice_sheet_title",
              "value" to practiceSheetTitle,
            ), 
            mapOf(
              "id" to "Wn4nsY4agU",
              "name" to "site_id",
              "value" to sysSiteId.toString(),
            ), 
            mapOf(
              "id" to "Pt42yXRW3v",
              "name" to "fc_session_id",
              "value" to sysFcSessionId,
            ), 
          ).toList()
          
          val __INSPECTOR_SCREEN_PROPERTIES__ = 
            listOf<Map<String, Any?>>()
          
          // This is read only after AvoInvoke.invoke has had the list, so any messages added
          // during that call are included here.
          val __INSPECTOR_AVO_ERRORS__ = __INSPECTOR_OPTIONS__.map { error ->
            mapOf(
              "tag" to error::class.java.simpleName,
              "propertyId" to error.propertyId,
              "message" to error.message,
            )
          }
          
          __MOBILE_DEBUGGER_POST_EVENT__("9IU0_d4FH7", __INSPECTOR_OPTIONS_TITLE__, __INSPECTOR_AVO_ERRORS__, __INSPECTOR_PROPERTIES__, __INSPECTOR_SCREEN_PROPERTIES__)
        }
      }
      val __EVENT_PROPERTIES__ = mapOf(
        "fc_id" to fcAuthedProperties.fcId,
        "name" to pageAndScreenProperties.name,
        "practice_sheet_id" to practiceSheetId,
        "practice_sheet_slug" to practiceSheetSlug,
        "practice_sheet_title" to practiceSheetTitle,
        "site_id" to sysSiteId.underlying,
        "fc_session_id" to sysFcSessionId,
      )
      // The user-property map is always empty here; it exists only for the log line.
      val __USER_PROPERTIES__ = emptyMap<String, Any?>()
      // Logging is non-prod only. The maps print in Kotlin's toString form, e.g. {fc_id=…,
      // site_id=play_android, fc_session_id=…}.
      if (__ENV__ != AvoEnv.PROD) {
        val __EVENT_PROPERTIES_PRETTIFIED__ = __EVENT_PROPERTIES__.toMutableMap()
        val __USER_PROPERTIES_PRETTIFIED__ = __USER_PROPERTIES__.toMutableMap()
        __LOGGER__ ("[avo] Event Sent: Practice Mode Event Props: $__EVENT_PROPERTIES_PRETTIFIED__ User Props: $__USER_PROPERTIES_PRETTIFIED__")
      }

      // Page events are logged under the custom destination name. That name itself is not in the
      // event map; the map carries pageAndScreenProperties.name as "name".
      playAndroid.logPage(customDestinationPageName_,
        __EVENT_PROPERTIES__)    }

    public override fun tablatureFullscreen(
      pageAndScreenProperties: Avo.Group.PageAndScreenProperties,
      fcAuthedProperties: Avo.Group.FcAuthedProperties,
      customDestinationPageName_: String,
    ) {
      if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {


        val __INSPECTOR_OPTIONS__ = mutableListOf<AvoAssertMessage>()
        val __INSPECTOR_OPTIONS_TITLE__ = "Tablature Fullscreen"
        AvoInvoke.invoke(
          "DiYjN-Grdm",
          "bedfd37590541c41a99c54798d7e982384565abdaeebd94e147b9da4dbc44487",
          __INSPECTOR_OPTIONS__,
        )

        if(__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
          || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__() ) {
          val __INSPECTOR_PROPERTIES__ = arrayOf(
            mapOf(
              "id" to "avo-enriched-type-page-custom-name",
              "name" to "Custom Destination Page Name",
              "value" to customDestinationPageName_,
            ), 
            mapOf(
              "id" to "Wn4nsY4agU",
              "name" to "site_id",
              "value" to sysSiteId.toString(),
            ), 
            mapOf(
              "id" to "Pt42yXRW3v",
              "name" to "fc_session_id",
              "value" to sysFcSessionId,
            ), 
          ).toList()
          
          val __INSPECTOR_SCREEN_PROPERTIES__ = 
            listOf<Map<String, Any?>>()
          
          val __INSPECTOR_AVO_ERRORS__ = __INSPECTOR_OPTIONS__.map { error ->
            mapOf(
              "tag" to error::class.java.simpleName,
              "propertyId" to error.propertyId,
              "message" to error.message,
            )
          }
          
          __MOBILE_DEBUGGER_POST_EVENT__("DiYjN-Grdm", __INSPECTOR_OPTIONS_TITLE__, __INSPECTOR_AVO_ERRORS__, __INSPECTOR_PROPERTIES__, __INSPECTOR_SCREEN_PROPERTIES__)
        }
      }
      val __EVENT_PROPERTIES__ = mapOf(
        "name" to pageAndScreenProperties.name,
        "fc_id" to fcAuthedProperties.fcId,
        "site_id" to sysSiteId.underlying,
        "fc_session_id" to sysFcSessionId,
      )
      val __USER_PROPERTIES__ = emptyMap<String, Any?>()
      if (__ENV__ != AvoEnv.PROD) {
        val __EVENT_PROPERTIES_PRETTIFIED__ = __EVENT_PROPERTIES__.toMutableMap()
        val __USER_PROPERTIES_PRETTIFIED__ = __USER_PROPERTIES__.toMutableMap()
        __LOGGER__ ("[avo] Event Sent: Tablature Fullscreen Event Props: $__EVENT_PROPERTIES_PRETTIFIED__ User Props: $__USER_PROPERTIES_PRETTIFIED__")
      }

      playAndroid.logPage(customDestinationPageName_,
        __EVENT_PROPERTIES__)    }

    public override fun accountCreationStarted(appVersion: String?) {
      if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {


        val __INSPECTOR_OPTIONS__ = mutableListOf<AvoAssertMessage>()
        val __INSPECTOR_OPTIONS_TITLE__ = "Account Creation Started"
        AvoInvoke.invoke(
          "VFTqChI1O-",
          "b25a1bafc2cde6b9ce0ff4f0696276c3d73d366a1566da733af08d72f82bc809",
          __INSPECTOR_OPTIONS__,
        )

        if(__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
          || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__() ) {
          val __INSPECTOR_PROPERTIES__ = arrayOf(
            mapOf(
              "id" to "6dK71n__J-OX",
              "name" to "app_version",
              "value" to appVersion.toString(),
            ), 
            mapOf(
              "id" to "Wn4nsY4agU",
              "name" to "site_id",
              "value" to sysSiteId.toString(),
            ), 
            mapOf(
              "id" to "Pt42yXRW3v",
              "name" to "fc_session_id",
              "value" to sysFcSessionId,
            ), 
          ).toList()
          
          val __INSPECTOR_SCREEN_PROPERTIES__ = 
            listOf<Map<String, Any?>>()
          
          val __INSPECTOR_AVO_ERRORS__ = __INSPECTOR_OPTIONS__.map { error ->
            mapOf(
              "tag" to error::class.java.simpleName,
              "propertyId" to error.propertyId,
              "message" to error.message,
            )
          }
          
          __MOBILE_DEBUGGER_POST_EVENT__("VFTqChI1O-", __INSPECTOR_OPTIONS_TITLE__, __INSPECTOR_AVO_ERRORS__, __INSPECTOR_PROPERTIES__, __INSPECTOR_SCREEN_PROPERTIES__)
        }
      }
      val __EVENT_PROPERTIES__ = mapOf(
        "app_version" to appVersion,
        "site_id" to sysSiteId.underlying,
        "fc_session_id" to sysFcSessionId,
      )
      val __USER_PROPERTIES__ = emptyMap<String, Any?>()
      if (__ENV__ != AvoEnv.PROD) {
        val __EVENT_PROPERTIES_PRETTIFIED__ = __EVENT_PROPERTIES__.toMutableMap()
        val __USER_PROPERTIES_PRETTIFIED__ = __USER_PROPERTIES__.toMutableMap()
        __LOGGER__ ("[avo] Event Sent: Account Creation Started Event Props: $__EVENT_PROPERTIES_PRETTIFIED__ User Props: $__USER_PROPERTIES_PRETTIFIED__")
      }

      val inspector = __INSPECTOR__
      if (inspector != null) {
        // The inspector is looked up reflectively so older inspector versions stay supported
        try {
          // getDeclaredMethod finds only methods declared on the inspector's own class, not
          // inherited ones. A missing method, or an exception thrown inside the invoked method,
          // lands in the catch below; the event is still sent to playAndroid afterwards.
          inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java).also { method ->
            method.isAccessible = true
            method.invoke(inspector, "Account Creation Started", __EVENT_PROPERTIES__, "VFTqChI1O-", "b25a1bafc2cde6b9ce0ff4f0696276c3d73d366a1566da733af08d72f82bc809")
          }
        } catch (err: Exception) {
          __LOGGER__ ("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
        }
      }
      // This event name, the id and the hash must match the values passed to AvoInvoke and the
      // inspector above, so that all three report the same event.
      playAndroid.logEvent("Account Creation Started",
        __EVENT_PROPERTIES__)    }

    public override fun abandonedIap(fcAuthedProperties: Avo.Group.FcAuthedProperties) {
      if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {


        val __INSPECTOR_OPTIONS__ = mutableListOf<AvoAssertMessage>()
        val __INSPECTOR_OPTIONS_TITLE__ = "Abandoned IAP"
        AvoInvoke.invoke(
          "XJmXXpzRijy",
          "e2154be54628721f11a4272cb27a020b1d4138bd9b19cc9cbac51e2ac7fa7b1d",
          __INSPECTOR_OPTIONS__,
        )

        if(__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
          || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__() ) {
          val __INSPECTOR_PROPERTIES__ = arrayOf(
            mapOf(
              "id" to "Wn4nsY4agU",
              "name" to "site_id",
              "value" to sysSiteId.toString(),
            ), 
            mapOf(
              "id" to "Pt42yXRW3v",
              "name" to "fc_session_id",
              "value" to sysFcSessionId,
            ), 
          ).toList()
          
          val __INSPECTOR_SCREEN_PROPERTIES__ = 
            listOf<Map<String, Any?>>()
          
          val __INSPECTOR_AVO_ERRORS__ = __INSPECTOR_OPTIONS__.map { error ->
            mapOf(
              "tag" to error::class.java.simpleName,
              "propertyId" to error.propertyId,
              "message" to error.message,
            )
          }
          
          __MOBILE_DEBUGGER_POST_EVENT__("XJmXXpzRijy", __INSPECTOR_OPTIONS_TITLE__, __INSPECTOR_AVO_ERRORS__, __INSPECTOR_PROPERTIES__, __INSPECTOR_SCREEN_PROPERTIES__)
        }
      }
      val __EVENT_PROPERTIES__ = mapOf(
        "fc_id" to fcAuthedProperties.fcId,
        "site_id" to sysSiteId.underlying,
        "fc_session_id" to sysFcSessionId,
      )
      val __USER_PROPERTIES__ = emptyMap<String, Any?>()
      if (__ENV__ != AvoEnv.PROD) {
        val __EVENT_PROPERTIES_PRETTIFIED__ = __EVENT_PROPERTIES__.toMutableMap()
        val __USER_PROPERTIES_PRETTIFIED__ = __USER_PROPERTIES__.toMutableMap()
        __LOGGER__ ("[avo] Event Sent: Abandoned IAP Event Props: $__EVENT_PROPERTIES_PRETTIFIED__ User Props: $__USER_PROPERTIES_PRETTIFIED__")
      }

      val inspector = __INSPECTOR__
      if (inspector != null) {
        // The inspector is looked up reflectively so older inspector versions stay supported
        try {
          inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java).also { method ->
            method.isAccessible = true
            method.invoke(inspector, "Abandoned IAP", __EVENT_PROPERTIES__, "XJmXXpzRijy", "e2154be54628721f11a4272cb27a020b1d4138bd9b19cc9cbac51e2ac7fa7b1d")
          }
        } catch (err: Exception) {
          __LOGGER__ ("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
        }
      }
      playAndroid.logEvent("Abandoned IAP",
        __EVENT_PROPERTIES__)    }
  }
}

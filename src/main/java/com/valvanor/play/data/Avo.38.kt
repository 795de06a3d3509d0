package com.valvanor.play.data

interface Avo {
  /**
   * underlying is the value sent as site_id. Renaming a constant leaves the sent value unchanged
   * but changes what the debugger shows.
   */
  enum class SiteId(
    val underlying: String
  ) {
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
   * The companion implements Avo, so the event calls go through Avo itself. All state below is
   * private and shared by every call.
   */
  companion object  : Avo {
    override fun feedbackModeOnboardingDismissed(fcAuthedProperties: Group.FcAuthedProperties,
        onboardingModalProperties: Group.OnboardingModalProperties): Unit {
      // The schema checks run outside production, or in production only when the mobile debugger
      // is switched on. Otherwise production skips straight to building the properties.
      if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
        val schemaErrors = mutableListOf<AvoAssertMessage>()
        val branchId = "01b66de265675e5153e598aaaddfe54b37ff4f0d4cb1f606c483ea5a5edb2793"

        // schemaErrors is passed as a mutable list, so only the entries it holds when mapped at 47
        // reach the debugger.
        AvoInvoke.invoke("qdUF3h1JdB", branchId, schemaErrors)

        // Outside production a debugger instance must exist. In production the enabled flag is
        // enough.
        if((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
          val currentSystemProperties = listOf(
            mapOf(
              "id" to "Wn4nsY4agU",
              "name" to "site_id",
              "value" to sysSiteId.toString(),
            ),
            mapOf(
              "id" to "Pt42yXRW3v",
              "name" to "fc_session_id",
              "value" to sysFcSessionId,
            )
          )
          // This is always empty when posted to the debugger.
          var inflight = emptyList<Any>()
          var entryInfo = "Feedback Mode Onboarding Dismissed"
          val eventSchemaPayloadInfos = schemaErrors.map {  schemaError -> mapOf(
            "tag" to schemaError::class.java.simpleName,
            "propertyId" to schemaError.propertyId,
            "message" to schemaError.message,
            ) }

          __MOBILE_DEBUGGER_POST_EVENT__("qdUF3h1JdB", entryInfo, eventSchemaPayloadInfos, currentSystemProperties, inflight)
        }
      }

      // Keys are snake_case names and site_id is the lowercase underlying string. Reading
      // sysSiteId or sysFcSessionId before they are assigned throws
      // UninitializedPropertyAccessException.
      val eventProperties = mapOf(
        Pair("fc_id", fcAuthedProperties.fcId),
        Pair("step", onboardingModalProperties.step),
        Pair("total_steps", onboardingModalProperties.totalSteps),
        Pair("site_id", sysSiteId.underlying),
        Pair("fc_session_id", sysFcSessionId),
      
      )
      // This is always empty. It only appears in the log line.
      val userProperties = mapOf<String, Any>()

      if (get__ENV__() != AvoEnv.PROD) {
        // toMutableMap only affects how the maps print. The map passed on is unchanged.
        __LOGGER__("[avo] Event Sent: Feedback Mode Onboarding Dismissed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
      }

      val inspector = __INSPECTOR__
      if (inspector != null) {
        try {
          // getDeclaredMethod only sees methods declared on the inspector's own class, not
          // inherited ones. If it is absent, the NoSuchMethodException is caught here, a notice is
          // logged, and the event is still sent below.
          val method = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
          method.isAccessible = true
          // The name, event id and branch id passed here must match the ones used for this event
          // above, so the inspector and the debugger report the same event.
          method.invoke(inspector, "Feedback Mode Onboarding Dismissed", eventProperties, "qdUF3h1JdB", "01b66de265675e5153e598aaaddfe54b37ff4f0d4cb1f606c483ea5a5edb2793")
        } catch (e: Exception) {
          __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
        }
      }

      // This runs on every path, including production with no debugger and a failed inspector
      // call. Tracking never depends on the checks above.
      this.getPlayAndroid().logEvent("Feedback Mode Onboarding Dismissed", eventProperties)
    }

    override fun feedbackModeOnboardingCompleted(fcAuthedProperties: Group.FcAuthedProperties,
        onboardingModalProperties: Group.OnboardingModalProperties): Unit {
      if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
        val schemaErrors = mutableListOf<AvoAssertMessage>()
        val branchId = "ccc61db1bb32da9af9b149d5e43713aa4ee83fbdb1607ab3c08d7c10950babde"

        AvoInvoke.invoke("_ya8ZSzDd7", branchId, schemaErrors)

        if((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
          val currentSystemProperties = listOf(
            mapOf(
              "id" to "Wn4nsY4agU",
              "name" to "site_id",
              "value" to sysSiteId.toString(),
            ),
            mapOf(
              "id" to "Pt42yXRW3v",
              "name" to "fc_session_id",
              "value" to sysFcSessionId,
            )
          )
          var inflight = emptyList<Any>()
          var entryInfo = "Feedback Mode Onboarding Completed"
          val eventSchemaPayloadInfos = schemaErrors.map {  schemaError -> mapOf(
            "tag" to schemaError::class.java.simpleName,
            "propertyId" to schemaError.propertyId,
            "message" to schemaError.message,
            ) }

          __MOBILE_DEBUGGER_POST_EVENT__("_ya8ZSzDd7", entryInfo, eventSchemaPayloadInfos, currentSystemProperties, inflight)
        }
      }

      val eventProperties = mapOf(
        Pair("fc_id", fcAuthedProperties.fcId),
        Pair("step", onboardingModalProperties.step),
        Pair("total_steps", onboardingModalProperties.totalSteps),
        Pair("site_id", sysSiteId.underlying),
        Pair("fc_session_id", sysFcSessionId),
      
      )
      val userProperties = mapOf<String, Any>()

      if (get__ENV__() != AvoEnv.PROD) {
        __LOGGER__("[avo] Event Sent: Feedback Mode Onboarding Completed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
      }

      val inspector = __INSPECTOR__
      if (inspector != null) {
        try {
          val method = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
          method.isAccessible = true
          method.invoke(inspector, "Feedback Mode Onboarding Completed", eventProperties, "_ya8ZSzDd7", "ccc61db1bb32da9af9b149d5e43713aa4ee83fbdb1607ab3c08d7c10950babde")
        } catch (e: Exception) {
          __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
        }
      }

      this.getPlayAndroid().logEvent("Feedback Mode Onboarding Completed", eventProperties)
    }

    override fun feedbackModeScoreReceived(fcAuthedProperties: Group.FcAuthedProperties,
        courseId: String?, courseSlug: String?, courseName: String?, mmsScoreOverall: Int,
        mmsScoreRhythm: Int, mmsScorePitch: Int, mmsLengthPlayedPercentage: Int,
        mmsResourceLinkId: String, mmsScoreTempo: Int): Unit {
      if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
        val schemaErrors = mutableListOf<AvoAssertMessage>()
        val branchId = "8467302f98809a6ba5cbaafb5213f0b1d6e9bf48a2fbea6686419daabbd9ede3"

        AvoInvoke.invoke("unibDpWg-8", branchId, schemaErrors)

        if((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
          val currentSystemProperties = listOf(
            mapOf(
              "id" to "5gq2PzU-ZOj",
              "name" to "course_id",
              "value" to courseId.toString(),
            ),
            mapOf(
              "id" to "Vax8oQCzw_j",
              "name" to "course_slug",
              "value" to courseSlug.toString(),
            ),
            mapOf(
              "id" to "JfKEYKTi12qs",
              "name" to "course_name",
              "value" to courseName.toString(),
            ),
            mapOf(
              "id" to "-IJsbAmByK",
              "name" to "mms_score_overall",
              "value" to mmsScoreOverall.toString(),
            ),
            mapOf(
              "id" to "qimtvJqag-",
              "name" to "mms_score_rhythm",
              "value" to mmsScoreRhythm.toString(),
            ),
            mapOf(
              "id" to "hNF-CROxV",
              "name" to "mms_score_pitch",
              "value" to mmsScorePitch.toString(),
            ),
            mapOf(
              "id" to "YtsCwToLM5",
              "name" to "mms_length_played_percentage",
              "value" to mmsLengthPlayedPercentage.toString(),
            ),
            mapOf(
              "id" to "7_oEan8VC",
              "name" to "mms_resource_link_id",
              "value" to mmsResourceLinkId,
            ),
            mapOf(
              "id" to "GXUyk28XVM",
              "name" to "mms_score_tempo",
              "value" to mmsScoreTempo.toString(),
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
            )
          )
          var inflight = emptyList<Any>()
          var entryInfo = "Feedback Mode Score Received"
          val eventSchemaPayloadInfos = schemaErrors.map {  schemaError -> mapOf(
            "tag" to schemaError::class.java.simpleName,
            "propertyId" to schemaError.propertyId,
            "message" to schemaError.message,
            ) }

          __MOBILE_DEBUGGER_POST_EVENT__("unibDpWg-8", entryInfo, eventSchemaPayloadInfos, currentSystemProperties, inflight)
        }
      }

      // Null course fields stay null in the sent map, unlike the debugger list where they become
      // the text "null".
      val eventProperties = mapOf(
        Pair("fc_id", fcAuthedProperties.fcId),
        Pair("course_id", courseId),
        Pair("course_slug", courseSlug),
        Pair("course_name", courseName),
        Pair("mms_score_overall", mmsScoreOverall),
        Pair("mms_score_rhythm", mmsScoreRhythm),
        Pair("mms_score_pitch", mmsScorePitch),
        Pair("mms_length_played_percentage", mmsLengthPlayedPercentage),
        Pair("mms_resource_link_id", mmsResourceLinkId),
        Pair("mms_score_tempo", mmsScoreTempo),
        Pair("site_id", sysSiteId.underlying),
        Pair("fc_session_id", sysFcSessionId),
      
      )
      val userProperties = mapOf<String, Any>()

      if (get__ENV__() != AvoEnv.PROD) {
        __LOGGER__("[avo] Event Sent: Feedback Mode Score Received Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
      }

      val inspector = __INSPECTOR__
      if (inspector != null) {
        try {
          val method = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
          method.isAccessible = true
          method.invoke(inspector, "Feedback Mode Score Received", eventProperties, "unibDpWg-8", "8467302f98809a6ba5cbaafb5213f0b1d6e9bf48a2fbea6686419daabbd9ede3")
        } catch (e: Exception) {
          __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
        }
      }

      this.getPlayAndroid().logEvent("Feedback Mode Score Received", eventProperties)
    }

    // Called through reflection so older inspector versions without the method still work.
    private var __INSPECTOR__: Any? = null

    /**
     * This must be assigned before any event call, or that call throws on first read.
     */
    private lateinit var sysFcSessionId: String

    /**
     * The same rule applies here: it must be assigned before any event call.
     */
    private lateinit var sysSiteId: SiteId

    /**
     * By default this prints to standard output. It is used for the non-production event log and
     * the inspector notice.
     */
    private var __LOGGER__: (String) -> Unit = { message -> println(message) }
  }

}

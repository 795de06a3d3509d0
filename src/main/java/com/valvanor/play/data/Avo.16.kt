package com.valvanor.play.data

public interface Avo {
  public fun tablatureCollapsed(
    fcAuthedProperties: Group.FcAuthedProperties,
    lessonId: String,
    lessonSlug: String,
    lessonType: LessonType?,
    lessonName: String?,
    appVersion: String,
  ): Unit

  public fun tablatureExpanded(
    fcAuthedProperties: Group.FcAuthedProperties,
    lessonId: String,
    lessonSlug: String,
    lessonType: LessonType?,
    lessonName: String?,
    appVersion: String,
  ): Unit

  public fun lessonChordsClicked(
    fcAuthedProperties: Group.FcAuthedProperties,
    lessonId: String,
    lessonSlug: String,
    lessonType: LessonType?,
    lessonName: String?,
    appVersion: String,
  ): Unit

  /**
   * underlying is the string written into the event payload; the enum name appears only in
   * debugger output.
   */
  public enum class LessonType(
    public val underlying: String,
  ) {
    EXERCISE("exercise"),
    SONG("song"),
    RIFF("riff"),
    BASICS("basics"),
    THEORY("theory"),
    TECHNIQUE("technique"),
    TONE("tone"),
    CHORD("chord"),
    SKILL("skill"),
  }

  /**
   * underlying is sent as site_id in every event.
   */
  public enum class SiteId(
    public val underlying: String,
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
   * The companion implements Avo, so calls like Avo.tablatureCollapsed(...) go straight to this
   * implementation.
   */
  public companion object : Avo {
    /**
     * While this is null, the inspector step is skipped.
     */
    private var __INSPECTOR__: Any? = null

    // System properties
    private lateinit var sysFcSessionId: String

    /**
     * Both lateinit properties must be set before any tracking call, or the first read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sysSiteId: `SiteId`

    /**
     * By default the logger prints to standard output.
     */
    private var __LOGGER__: ((msg: String) -> Unit) = { msg -> println(msg) }

    public override fun tablatureCollapsed(
      fcAuthedProperties: Group.FcAuthedProperties,
      lessonId: String,
      lessonSlug: String,
      lessonType: LessonType?,
      lessonName: String?,
      appVersion: String,
    ) {
      // Validation runs outside PROD, or in PROD only when the mobile debugger is enabled.
      if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
        val __validationSchemas: MutableList<AvoAssertMessage> = mutableListOf()

        // Validation results are collected into __validationSchemas, which feeds the debugger
        // message list below.
        AvoInvoke.invoke(
          eventId = "jqxOeXumdI4s",
          eventHash = "8da874a124339b49641335cd6bb19b1cb274a81ee159c9659cd5447f5c9e783b",
          destinationValidationSchemasResults = __validationSchemas
        )

        // && binds tighter than ||, so the event is posted to the debugger only when outside PROD
        // with a debugger set, or in PROD with the debugger enabled.
        if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
          // toString() turns a null lessonType or lessonName into the text "null", and shows enum
          // names such as SONG rather than the underlying value sent below. fc_id is not listed
          // here.
          val __eventProperties: List<Map<String, Any?>> = listOf(
              mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
          mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
          mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
          mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
          mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion),
          mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
          mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
            )
            val __userProperties: List<Map<String, Any?>> = listOf(
            
            )
            // Each message's tag is the runtime class's simple name, so renaming an
            // AvoAssertMessage subclass changes what the debugger shows.
            val __msgList = __validationSchemas.map { msg -> mapOf(
            "tag" to msg.javaClass.simpleName, 
            "propertyId" to msg.propertyId,
            "message" to msg.message
            ) }

          __MOBILE_DEBUGGER_POST_EVENT__("jqxOeXumdI4s", "Tablature Collapsed", __msgList, __eventProperties, __userProperties)
        }
      }

      // This is the payload actually sent. lessonType goes out as its underlying value, or null.
      // Reading sysSiteId or sysFcSessionId before they are assigned throws, and then no event is
      // logged.
      val __eventProperties = mapOf<String, Any?>(
      "fc_id" to fcAuthedProperties.fcId,
      "lesson_id" to lessonId,
      "lesson_slug" to lessonSlug,
      "lesson_type" to lessonType?.underlying,
      "lesson_name" to lessonName,
      "app_version" to appVersion,
      "site_id" to sysSiteId.underlying,
      "fc_session_id" to sysFcSessionId)
      // Events are logged only outside PROD. User properties are always an empty map here.
      if (__ENV__ != AvoEnv.PROD) {
        val __logPropertiesJson = __eventProperties.toMutableMap()
        val __logUserPropertiesJson = mapOf<String, Any?>().toMutableMap()
        val __logMessage = "[avo] Event Sent: Tablature Collapsed Event Props: $__logPropertiesJson User Props: $__logUserPropertiesJson"
        __LOGGER__(__logMessage)
      }
    
      // The inspector method is found by reflection and made accessible. Any Exception, such as a
      // missing method, is caught and logged, so tracking still reaches logEvent.
      try {
        __INSPECTOR__?.let {
          // getDeclaredMethod only sees methods declared on the inspector's own runtime class, not
          // inherited ones.
          it::class.java.getDeclaredMethod(
            "avoFunctionTrackSchemaFromEvent",
            String::class.java,
            Map::class.java,
            String::class.java,
            String::class.java,
          ).apply { isAccessible = true }
        }?.invoke(
          __INSPECTOR__, 
          "Tablature Collapsed",
          __eventProperties,
          "jqxOeXumdI4s",
          "8da874a124339b49641335cd6bb19b1cb274a81ee159c9659cd5447f5c9e783b"
        )
      } catch (e: Exception ) {
        __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
      }

                // This is reached in every environment, after validation, logging and the
                // inspector call have run.
                playAndroid.logEvent(
          "Tablature Collapsed",
          eventProperties = __eventProperties,
          )
      
    }
    /**
     * Same flow as tablatureCollapsed, with its own event id and hash.
     */
    public override fun tablatureExpanded(
      fcAuthedProperties: Group.FcAuthedProperties,
      lessonId: String,
      lessonSlug: String,
      lessonType: LessonType?,
      lessonName: String?,
      appVersion: String,
    ) {
      if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
        val __validationSchemas: MutableList<AvoAssertMessage> = mutableListOf()

        // The id and hash here must match the ones passed to the inspector further down.
        AvoInvoke.invoke(
          eventId = "bCVd3BjuJi0a",
          eventHash = "978ba53ade64c7aaaff4aeef510cdac519a4bc1475db5f842f35c289513cf787",
          destinationValidationSchemasResults = __validationSchemas
        )

        if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
          val __eventProperties: List<Map<String, Any?>> = listOf(
              mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
          mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
          mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
          mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
          mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion),
          mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
          mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
            )
            val __userProperties: List<Map<String, Any?>> = listOf(
            
            )
            val __msgList = __validationSchemas.map { msg -> mapOf(
            "tag" to msg.javaClass.simpleName, 
            "propertyId" to msg.propertyId,
            "message" to msg.message
            ) }

          __MOBILE_DEBUGGER_POST_EVENT__("bCVd3BjuJi0a", "Tablature Expanded", __msgList, __eventProperties, __userProperties)
        }
      }

      val __eventProperties = mapOf<String, Any?>(
      "fc_id" to fcAuthedProperties.fcId,
      "lesson_id" to lessonId,
      "lesson_slug" to lessonSlug,
      "lesson_type" to lessonType?.underlying,
      "lesson_name" to lessonName,
      "app_version" to appVersion,
      "site_id" to sysSiteId.underlying,
      "fc_session_id" to sysFcSessionId)
      if (__ENV__ != AvoEnv.PROD) {
        val __logPropertiesJson = __eventProperties.toMutableMap()
        val __logUserPropertiesJson = mapOf<String, Any?>().toMutableMap()
        val __logMessage = "[avo] Event Sent: Tablature Expanded Event Props: $__logPropertiesJson User Props: $__logUserPropertiesJson"
        __LOGGER__(__logMessage)
      }
    
      try {
        __INSPECTOR__?.let {
          it::class.java.getDeclaredMethod(
            "avoFunctionTrackSchemaFromEvent",
            String::class.java,
            Map::class.java,
            String::class.java,
            String::class.java,
          ).apply { isAccessible = true }
        }?.invoke(
          __INSPECTOR__, 
          "Tablature Expanded",
          __eventProperties,
          "bCVd3BjuJi0a",
          "978ba53ade64c7aaaff4aeef510cdac519a4bc1475db5f842f35c289513cf787"
        )
      } catch (e: Exception ) {
        __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
      }

                playAndroid.logEvent(
          "Tablature Expanded",
          eventProperties = __eventProperties,
          )
      
    }
    /**
     * Same flow as tablatureCollapsed, with its own event id and hash.
     */
    public override fun lessonChordsClicked(
      fcAuthedProperties: Group.FcAuthedProperties,
      lessonId: String,
      lessonSlug: String,
      lessonType: LessonType?,
      lessonName: String?,
      appVersion: String,
    ) {
      if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
        val __validationSchemas: MutableList<AvoAssertMessage> = mutableListOf()

        // The id and hash here must match the ones passed to the inspector further down.
        AvoInvoke.invoke(
          eventId = "l4T6FbGMhZyv",
          eventHash = "1fb93a9097d6d06f71d161e11a3a4ca63d7509123be397a2f2f6187baabcabd9",
          destinationValidationSchemasResults = __validationSchemas
        )

        if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
          val __eventProperties: List<Map<String, Any?>> = listOf(
              mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
          mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
          mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
          mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
          mapOf("id" to "6dK71n__J-OX", "name" to "app_version", "value" to appVersion),
          mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
          mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
            )
            val __userProperties: List<Map<String, Any?>> = listOf(
            
            )
            val __msgList = __validationSchemas.map { msg -> mapOf(
            "tag" to msg.javaClass.simpleName, 
            "propertyId" to msg.propertyId,
            "message" to msg.message
            ) }

          __MOBILE_DEBUGGER_POST_EVENT__("l4T6FbGMhZyv", "Lesson Chords Clicked", __msgList, __eventProperties, __userProperties)
        }
      }

      val __eventProperties = mapOf<String, Any?>(
      "fc_id" to fcAuthedProperties.fcId,
      "lesson_id" to lessonId,
      "lesson_slug" to lessonSlug,
      "lesson_type" to lessonType?.underlying,
      "lesson_name" to lessonName,
      "app_version" to appVersion,
      "site_id" to sysSiteId.underlying,
      "fc_session_id" to sysFcSessionId)
      if (__ENV__ != AvoEnv.PROD) {
        val __logPropertiesJson = __eventProperties.toMutableMap()
        val __logUserPropertiesJson = mapOf<String, Any?>().toMutableMap()
        val __logMessage = "[avo] Event Sent: Lesson Chords Clicked Event Props: $__logPropertiesJson User Props: $__logUserPropertiesJson"
        __LOGGER__(__logMessage)
      }
    
      try {
        __INSPECTOR__?.let {
          it::class.java.getDeclaredMethod(
            "avoFunctionTrackSchemaFromEvent",
            String::class.java,
            Map::class.java,
            String::class.java,
            String::class.java,
          ).apply { isAccessible = true }
        }?.invoke(
          __INSPECTOR__, 
          "Lesson Chords Clicked",
          __eventProperties,
          "l4T6FbGMhZyv",
          "1fb93a9097d6d06f71d161e11a3a4ca63d7509123be397a2f2f6187baabcabd9"
        )
      } catch (e: Exception ) {
        __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
      }

                playAndroid.logEvent(
          "Lesson Chords Clicked",
          eventProperties = __eventProperties,
          )
      
    }
  }
}

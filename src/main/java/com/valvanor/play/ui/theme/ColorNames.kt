package com.valvanor.play.ui.theme

// The names the callers use for the colours of Color.kt, each the colour declared there under
// its PascalCase name (a file of their own, since each pair has one JVM getter name).
val white = White
val black = Black
val veryLightGray = VeryLightGray
val underlineColor = UnderlineColor
val homeSurfaceColor = HomeSurfaceColor
val fenderRed = FenderRed
val darkGray = DarkGray
val plansBilledAnnuallyTextColor = PlansBilledAnnuallyTextColor
val neutral = Neutral
val midGray = MidGray
val lightGray = LightGray
val blue = Blue
val veryDarkGray = VeryDarkGray
val plansGradientStart = PlansGradientStart
val plansGradientEnd = PlansGradientEnd
val danger = Danger
val success = Success
val purple = Purple
val progressBarBackgroundColor = ProgressBarBackgroundColor
val plansDivider = PlansDivider
val plansButtonColor = PlansButtonColor
val onboardingIntroOverlay = OnboardingIntroOverlay
val myPathProgress = MyPathProgress
val lightBlack = LightBlack
val lastWatchedBadgeColor = LastWatchedBadgeColor
val instrumentTextColor = InstrumentTextColor
val instrumentTabsBackgroundColor = InstrumentTabsBackgroundColor
val instrumentOutlineColor = InstrumentOutlineColor
val genreRockColor = GenreRockColor
val fenderPrimary = FenderPrimary
val dividerColor = DividerColor
val collectionsListGreyColor = CollectionsListGreyColor
val IOSLightGray = iOSLightGray

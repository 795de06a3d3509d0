package com.valvanor.play.data

@Suppress("unused", "RemoveRedundantQualifierName", "UNUSED_PARAMETER")
interface Avo {

        /**
         * Each constant carries its exact string in underlying. Renaming a constant leaves that
         * string unchanged, while editing underlying changes every value read from it.
         */
        enum class LessonType(val underlying: String){
            EXERCISE(underlying = "exercise"),
            SONG(underlying = "song"),
            RIFF(underlying = "riff"),
            BASICS(underlying = "basics"),
            THEORY(underlying = "theory"),
            TECHNIQUE(underlying = "technique"),
            TONE(underlying = "tone"),
            CHORD(underlying = "chord"),
            SKILL(underlying = "skill");
        }

        /**
         * Values here are capitalized ("Rock"), unlike PlayPathGenre's lowercase "rock", so the
         * two enums do not match by string. Path also has no ESSENTIALS entry.
         */
        enum class Path(val underlying: String){
            ROCK(underlying = "Rock"),
            FOLK(underlying = "Folk"),
            POP(underlying = "Pop"),
            COUNTRY(underlying = "Country"),
            BLUES(underlying = "Blues"),
            FUNK(underlying = "Funk"),
            UKULELE(underlying = "Ukulele"),
            RNBSOUL(underlying = "Rnbsoul");
        }

        enum class PlayGoal(val underlying: String){
            HABIT(underlying = "habit"),
            SONGS(underlying = "songs"),
            PERFORM(underlying = "perform"),
            CREATIVE(underlying = "creative"),
            /**
             * In constant names MINUS stands for the hyphen in underlying, so NOT_MINUSSURE holds
             * "not-sure".
             */
            NOT_MINUSSURE(underlying = "not-sure");
        }

        /**
         * Strings are lowercase, and ESSENTIALS appears only here, not in Path.
         */
        enum class PlayPathGenre(val underlying: String){
            ROCK(underlying = "rock"),
            POP(underlying = "pop"),
            BLUES(underlying = "blues"),
            FUNK(underlying = "funk"),
            FOLK(underlying = "folk"),
            UKULELE(underlying = "ukulele"),
            COUNTRY(underlying = "country"),
            RNBSOUL(underlying = "rnbsoul"),
            ESSENTIALS(underlying = "essentials");
        }

        enum class PlayPathInstrument(val underlying: String){
            /**
             * As in PlayGoal, MINUS marks the hyphen: ELECTRIC_MINUSGUITAR holds
             * "electric-guitar".
             */
            ELECTRIC_MINUSGUITAR(underlying = "electric-guitar"),
            BASS(underlying = "bass"),
            UKULELE(underlying = "ukulele"),
            ACOUSTIC_MINUSGUITAR(underlying = "acoustic-guitar");
        }

        enum class PlaySubStatus(val underlying: String){
            ACTIVE(underlying = "active"),
            PENDING(underlying = "pending"),
            CANCELLED(underlying = "cancelled"),
            EXPIRED(underlying = "expired");
        }

        /**
         * Strings contain spaces and run from Level 1 to Level 5 for each genre. There is no
         * Rnbsoul or Essentials playlist, although Path and PlayPathGenre list RNBSOUL.
         */
        enum class Playlist(val underlying: String){
            ROCK_LEVEL_1(underlying = "Rock Level 1"),
            ROCK_LEVEL_2(underlying = "Rock Level 2"),
            ROCK_LEVEL_3(underlying = "Rock Level 3"),
            ROCK_LEVEL_4(underlying = "Rock Level 4"),
            ROCK_LEVEL_5(underlying = "Rock Level 5"),
            POP_LEVEL_1(underlying = "Pop Level 1"),
            POP_LEVEL_2(underlying = "Pop Level 2"),
            POP_LEVEL_3(underlying = "Pop Level 3"),
            POP_LEVEL_4(underlying = "Pop Level 4"),
            POP_LEVEL_5(underlying = "Pop Level 5"),
            BLUES_LEVEL_1(underlying = "Blues Level 1"),
            BLUES_LEVEL_2(underlying = "Blues Level 2"),
            BLUES_LEVEL_3(underlying = "Blues Level 3"),
            BLUES_LEVEL_4(underlying = "Blues Level 4"),
            BLUES_LEVEL_5(underlying = "Blues Level 5"),
            FUNK_LEVEL_1(underlying = "Funk Level 1"),
            FUNK_LEVEL_2(underlying = "Funk Level 2"),
            FUNK_LEVEL_3(underlying = "Funk Level 3"),
            FUNK_LEVEL_4(underlying = "Funk Level 4"),
            FUNK_LEVEL_5(underlying = "Funk Level 5"),
            UKULELE_LEVEL_1(underlying = "Ukulele Level 1"),
            UKULELE_LEVEL_2(underlying = "Ukulele Level 2"),
            UKULELE_LEVEL_3(underlying = "Ukulele Level 3"),
            UKULELE_LEVEL_4(underlying = "Ukulele Level 4"),
            UKULELE_LEVEL_5(underlying = "Ukulele Level 5"),
            FOLK_LEVEL_1(underlying = "Folk Level 1"),
            FOLK_LEVEL_2(underlying = "Folk Level 2"),
            FOLK_LEVEL_3(underlying = "Folk Level 3"),
            FOLK_LEVEL_4(underlying = "Folk Level 4"),
            FOLK_LEVEL_5(underlying = "Folk Level 5"),
            COUNTRY_LEVEL_1(underlying = "Country Level 1"),
            COUNTRY_LEVEL_2(underlying = "Country Level 2"),
            COUNTRY_LEVEL_3(underlying = "Country Level 3"),
            COUNTRY_LEVEL_4(underlying = "Country Level 4"),
            COUNTRY_LEVEL_5(underlying = "Country Level 5");
        }

        /**
         * Every string is its constant name in lowercase with underscores kept, e.g. PLAY_ANDROID
         * holds "play_android".
         */
        enum class SiteId(val underlying: String){
            BEGINNERS(underlying = "beginners"),
            FENDER_SHOP_WEB(underlying = "fender_shop_web"),
            JACKSON_SHOP_WEB(underlying = "jackson_shop_web"),
            MODSHOP(underlying = "modshop"),
            MYPRESONUS(underlying = "mypresonus"),
            PLAY_ANDROID(underlying = "play_android"),
            PLAY_IOS(underlying = "play_ios"),
            PLAY_WEB(underlying = "play_web"),
            SHOP_WEB(underlying = "shop_web"),
            STUDIO_ONE_PLUS(underlying = "studio_one_plus"),
            TUNE_ANDROID(underlying = "tune_android"),
            TUNE_IOS(underlying = "tune_ios"),
            DIGITAL_SERVICES(underlying = "digital_services");
        }

        enum class UserLogic(val underlying: String){
            NEW(underlying = "new"),
            RETURNING(underlying = "returning");
        }

}

/*
 * Converts a domain chord into per-string lists and finds barres and finger label positions; the
 * helpers index fingers by shape position, so the finger list must be at least as long as the
 * shape.
 */
@file:JvmName("ChordStateKt")

package com.valvanor.play.ui.activities.lesson.components.tabs.chordstab

import com.valvanor.play.domain.model.Chord

fun Chord.toChordState(): ChordState =
    ChordState(
        name = name,
        id = id,
        fingers = fingers.parseFingersToList(),
        shape = shape.parseShapeToList(),
    )

/**
 * Splitting on an empty string yields each character plus empty ends, so "0321" becomes 0,3,2,1.
 */
fun String?.parseFingersToList(): List<String> =
    this?.split("")?.filter { it.isNotEmpty() } ?: emptyList()

/**
 * "x-3-2-0-1-0" becomes x,3,2,0,1,0.
 */
fun String?.parseShapeToList(): List<String> =
    this?.split("-")?.filter { it.isNotEmpty() && it != "-" } ?: emptyList()


// Returns the finger used most often on the strings played at the given fret.
fun List<String>.determineBarre(fretIndex: Int, fingers: List<String>): String =
    filter { it == "$fretIndex" }.let { list ->
        if (list.size > 1) {
            val barreNote = list.first()
            // Collects the fingers on every string at that fret.
            val barreFingers = mapIndexedNotNull { index, note -> if (note == barreNote) index else null }
                .map { fingers[it] }
            // Ties go to the finger seen first.
            barreFingers.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: ""
        } else {
            ""
        }
    }

/**
 * Uses twice the mean index, e.g. indexes 1 and 4 give (1+4)*11+8 = 63.
 */
fun List<String>.determineLabelOffsetFor(finger: String): Int =
    (lastIndexOf(finger) + indexOf(finger)) * 11 + 8

fun List<String>.isInsideBarre(fretIndex: Int, stringIndex: Int, fingers: List<String>): Boolean =
    if (stringIndex == 0 || stringIndex + 1 == size) false
    else {
        val firstIndex = indexOf("$fretIndex")
        val lastIndex = lastIndexOf("$fretIndex")

        // E.g. fret 1 at strings 0 and 5 with one finger marks strings 1 to 4.
        firstIndex + 1 <= stringIndex
                && stringIndex < lastIndex
                && fingers[firstIndex] == fingers[lastIndex]
    }

/**
 * Looks only at strings after index; hasLeftNote mirrors it.
 */
fun List<String>.hasRightNote(note: String, index: Int, finger: String, fingers: List<String>): Boolean =
    (index + 1 until size).any { this[it] == note && fingers[it] == finger }

fun List<String>.hasLeftNote(note: String, index: Int, finger: String, fingers: List<String>): Boolean =
    (0 until index).any { this[it] == note && fingers[it] == finger }

/*
 * Gathers the app's fixed data in one singleton object: drawing sizes and colors, audio sizes,
 * string keys and the note tables. listNoteMusic lays out 66 staff notes in three 22-entry blocks
 * of naturals, sharps and flats. listButtonMusic holds 22 buttons whose blocks follow the same
 * letter order. The ten LIST_NOTE_LEVEL lists reuse natural pitches from listNoteMusic with the
 * same three numbers but their own sounds and images, and LIST_ALL_LEVEL, LIST_LEVEL and
 * LIST_IMAGES_LEVEL are matched by index. LIST_FREQUENCY_RANGE is computed once, while the object
 * initializes, from one frequency per pitch.
 */
package ir.mk.gamenotetraining.util

import android.graphics.Color
import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.model.ButtonModel
import ir.mk.gamenotetraining.model.FrequencyNoteModel
import ir.mk.gamenotetraining.model.NoteModel

/**
 * Kotlin creates this object on first access and runs its property initializers once, in the order
 * written, so a property can only rely on those declared above it. The collections are val but
 * hold ArrayList instances. The references cannot be reassigned, yet any caller can add, remove or
 * replace elements, and every other reader sees that change for the rest of the process, since
 * nothing here rebuilds the original contents.
 */
object Constant {
    /**
     * A const val is copied into every place that reads it at compile time, so all uses see the
     * same text and none can change it at run time.
     */
    const val TAG = "game_note_tag"
    /**
     * A Float literal, so it joins float arithmetic without a conversion; 30F added to an Int such
     * as 5 gives the Float 35.0.
     */
    const val DEFAULT_GAP_BETWEEN_CIRCLE_AND_LINE = 30F
    /**
     * An Int, unlike most sizes here: Int-only math with it drops fractions, so 3 / 2 is 1, while
     * 3 * 1.5f is 4.5 because the Int is widened to Float first.
     */
    const val SPEED_MOVE_NOTES = 3
    /**
     * STARTY_VLINE and STOPY_VLINE are read as a pair: 9 - 5 gives a span of 4, so moving one
     * without the other changes that span, and setting the start above the stop makes it negative.
     */
    const val STARTY_VLINE = 5
    /**
     * The larger value of the pair; both are Ints, so any midpoint taken in Int math rounds down,
     * (5 + 9) / 2 being exactly 7 here but (5 + 10) / 2 also giving 7.
     */
    const val STOPY_VLINE = 9
    /**
     * Unlike the two colors after it, this is a hex string rather than a color Int, so it must be
     * parsed, for example with Color.parseColor, before a Paint can use it; six hex digits carry
     * no alpha, and such parsing makes the color fully opaque.
     */
    const val TOP_CIRCLE_COLOR = "#6BE9FC"
    /**
     * Color.GRAY and Color.GREEN are compile-time Int constants of android.graphics.Color, which
     * is what lets them sit in a const val; each is a packed ARGB value with full alpha.
     */
    const val UNDER_CIRCLE_COLOR = Color.GRAY
    /**
     * Already an Int color, so it can be handed to a Paint as it is; turning it into a string like
     * TOP_CIRCLE_COLOR would add a parsing step at each use.
     */
    const val NUMBER_COLOR = Color.GREEN

    /**
     * Base address with a version segment; it ends in a slash, so under standard relative-URL
     * resolution a path such as items joins as .../V2/items, while without the slash the V2
     * segment would be replaced instead of kept.
     */
    const val BASEURL = "https://api.example/api/V2/"
    /**
     * Plain string whose text matches its own name; as a key it has to stay distinct from the
     * other key strings here, or two names would read one value.
     */
    const val CMR = "CMR"

    /**
     * A Float, so division by it keeps the fraction: 1010 / 20F gives 50.5, where an Int divisor
     * of 20 with an Int dividend would give 50.
     */
    const val NUMBER_PAGE_DIVISION = 20F

    /**
     * SPACE_BETWEEN_LINES and Height_Lines are Ints, and Height_Lines is twice this value; that
     * 2:1 ratio only holds as long as both are edited together.
     */
    const val SPACE_BETWEEN_LINES = 10
    /**
     * 20 against 10 above; as an Int it divides evenly by 2, 4, 5 and 10 but truncates otherwise,
     * 20 / 3 being 6.
     */
    const val Height_Lines = 20

    /**
     * GAP_NOTE is 22, the length of each block of listNoteMusic and the size of listButtonMusic. A
     * listNoteMusic index n has block n / 22 and offset n % 22, and its letter matches
     * listButtonMusic at 7 * (n / 22) + (n % 22) % 7. For n = 27: block 1, offset 5, button 7 + 5
     * = 12, which is c#, and entry 27 is c#3. For n = 44, e♭2: block 2, offset 0, button 14, e♭.
     */
    const val GAP_NOTE = 22

    /**
     * 44100 samples per second. At this rate BUFFER_SIZE, 2048 samples, lasts about 46.4 ms and
     * OVERLAP, 1024 samples, about 23.2 ms. The highest frequency the rate can represent is half
     * of it, 22050 Hz, well above the roughly 7902 Hz of B8, the top entry of
     * LIST_FREQUENCY_RANGE.
     */
    const val SAMPLE_RATE = 44100

    /**
     * The DEFAULT_ sizes are Floats, so they can go straight to float-taking APIs such as text
     * size or stroke width setters without a conversion.
     */
    const val DEFAULT_TIMER_TEXT_SIZE = 18f
    /**
     * At 10f the smallest text size here, against 18f for timer text, 38f for timer numbers and
     * 64F for the note game's timer numbers.
     */
    const val DEFAULT_NUMBER_SIZE = 10f
    /**
     * The only size below one: 0.5f, half of DEFAULT_CIRCLE_STROKE_WIDTH.
     */
    const val DEFAULT_LINE_WIDTH = 0.5f
    /**
     * A separate value from DEFAULT_TIMER_NUMBER_SIZE_NOTE_GAME below (64F); changing one leaves
     * the other as it is.
     */
    const val DEFAULT_TIMER_NUMBER_SIZE = 38f
    /**
     * A radius of 15f, so the circle it sets is 30 across; it is a Float, unlike Radius further
     * down, which is an Int of 81.
     */
    const val DEFAULT_CIRCLE_BUTTON_RADIUS = 15f
    /**
     * 1f is twice DEFAULT_LINE_WIDTH; both are Floats.
     */
    const val DEFAULT_CIRCLE_STROKE_WIDTH = 1f

    /**
     * The largest text size in the object, 64F; the capital F suffix means the same as f.
     */
    const val DEFAULT_TIMER_NUMBER_SIZE_NOTE_GAME = 64F

    /**
     * An Int of 11; nothing here links it to the button lists, which hold 7 entries (LIST_BUTTON)
     * and 22 entries (listButtonMusic).
     */
    const val SIZE_BUTTON = 11

    /**
     * Key text LEVEL; string comparison is case-sensitive, so level in lower case would be a
     * different key.
     */
    const val Level = "LEVEL"
    /**
     * Key text TYPE, also compared case-sensitively.
     */
    const val Type = "TYPE"
    /**
     * Holds the same string as Level, so both names address one key: a value stored under one is
     * what a read under the other returns.
     */
    const val LevelPosition = "LEVEL"
    /**
     * Likewise equal to Type, so TypePosition and Type address the same key.
     */
    const val TypePosition = "TYPE"

    /**
     * MUTE and MUTE_ERROR are different strings and so name two keys; MUTE_ERROR starts with the
     * text of MUTE, so a prefix test on Mute matches both.
     */
    const val MUTE = "Mute"
    /**
     * Differs from MUTE only by the Error suffix, and like every key here its text is compared
     * case-sensitively.
     */
    const val MUTE_ERROR = "MuteError"

    /**
     * Half of BUFFER_SIZE, 1024 against 2048; both are powers of two, 2^10 and 2^11, and OVERLAP
     * stays smaller than one buffer while that holds.
     */
    const val OVERLAP = 1024
    /**
     * 2048 samples, about 46.4 ms at SAMPLE_RATE; as an Int, halving it in Int math is exact and
     * gives 1024, the value of OVERLAP.
     */
    const val BUFFER_SIZE = 2048
    /**
     * An Int of 81, apart from DEFAULT_CIRCLE_BUTTON_RADIUS, the Float 15f; neither is derived
     * from the other.
     */
    const val Radius = 81
    /**
     * String constant; being a const val, it is the same text wherever it is read.
     */
    const val SHARED = "shared_game"
    /**
     * Created once with the object and used only to build LIST_FREQUENCY_RANGE, with two calls per
     * entry. It has to stay above that list: object properties initialize top to bottom, so a list
     * placed first would see this field still null and fail. The list runs from C0 to B8, 108
     * entries a semitone apart, each A double the one below (27.5, 55, 110, 220, 440 and on to
     * 7040). In each entry the third argument names the next higher entry and the fourth the next
     * lower; these are empty only above B8 and below C0.
     */
    private val convertCentAndFrequency = ConvertCentAndFrequency()
    /**
     * Paket1 to Paket3 are the only lists here that pass tension; it is given by name after the
     * eight positional arguments, and every other NoteModel field that is not passed keeps its
     * default.
     */
    val Paket1 = arrayListOf(NoteModel("d", "d4", R.raw.level_3_d, R.drawable.level_3_d, "ر", 0, 6, 0, tension = 2f), NoteModel("d", "d4", R.raw.level_3_d, R.drawable.level_3_d, "ر", 0, 6, 0, tension = 2f))
    /**
     * Built from the same arguments as Paket1, yet it is its own list holding its own NoteModel
     * objects, so a change to an element of this packet does not reach Paket1 or Paket3. It sits
     * at index 1 of listPacket.
     */
    val Paket2 = arrayListOf(NoteModel("d", "d4", R.raw.level_3_d, R.drawable.level_3_d, "ر", 0, 6, 0, tension = 2f), NoteModel("d", "d4", R.raw.level_3_d, R.drawable.level_3_d, "ر", 0, 6, 0, tension = 2f))
    /**
     * Third packet with the same two d4 entries, again as separate objects; it is listPacket's
     * last element, index 2, so a loop over listPacket ends here, and a fourth packet needs both a
     * new list and a new element in listPacket.
     */
    val Paket3 = arrayListOf(NoteModel("d", "d4", R.raw.level_3_d, R.drawable.level_3_d, "ر", 0, 6, 0, tension = 2f), NoteModel("d", "d4", R.raw.level_3_d, R.drawable.level_3_d, "ر", 0, 6, 0, tension = 2f))
    /**
     * Holds references to Paket1, Paket2 and Paket3 at indexes 0 to 2, not copies, so a change to
     * one of those lists also shows through listPacket.
     */
    val listPacket = arrayListOf(Paket1, Paket2, Paket3)

    /**
     * Seven natural buttons in c, d, e, f, g, a, b order, unlike listButtonMusic, which starts at
     * e, so the same index picks different letters in the two lists: 0 is c here and e there. The
     * labels for d and a end in a space, so they are not equal to the labels of the same letters
     * in listButtonMusic. Each sound is the one a LIST_NOTE_LEVEL list gives the same letter:
     * level_3 for c and d, level_1 for e, g and b, level_2 for f and level_4 for a.
     */
    val LIST_BUTTON = arrayListOf(
        ButtonModel("c", "دو",  R.raw.level_3_c),
        ButtonModel("d", "ر ",  R.raw.level_3_d),
        ButtonModel("e", "می",  R.raw.level_1_e),
        ButtonModel("f", "فا",  R.raw.level_2_f),
        ButtonModel("g", "سل",  R.raw.level_1_g),
        ButtonModel("a", "لا ",  R.raw.level_4_a),
        ButtonModel("b", "سی",  R.raw.level_1_b)
    )

    /**
     * 22 buttons: naturals at indexes 0 to 6, sharps at 7 to 13 and flats at 14 to 20, each block
     * in the order e, f, g, a, b, c, d. So i, i + 7 and i + 14 name the same letter, for example f
     * at 1, f# at 8 and f♭ at 15. The "empty" entry is last, at index 21, and is the only one with
     * its own sound resource; all the others share level_3_c. Flat names use the ♭ character
     * rather than the letter b, the same as in listNoteMusic, so "b" is the natural B and "b♭" is
     * its flat. The "\n" in a label puts the accidental's word on a second line.
     */
    val listButtonMusic = arrayListOf(
        ButtonModel("e", "می",  R.raw.level_3_c),
        ButtonModel("f", "فا",  R.raw.level_3_c),
        ButtonModel("g", "سل",  R.raw.level_3_c),
        ButtonModel("a", "لا",  R.raw.level_3_c),
        ButtonModel("b", "سی",  R.raw.level_3_c),
        ButtonModel("c", "دو",  R.raw.level_3_c),
        ButtonModel("d", "ر",  R.raw.level_3_c),


        ButtonModel("e#", "می\nدییز",  R.raw.level_3_c),
        ButtonModel("f#", "فا\nدییز",  R.raw.level_3_c),
        ButtonModel("g#", "سل\nدییز",  R.raw.level_3_c),
        ButtonModel("a#", "لا\nدییز",  R.raw.level_3_c),
        ButtonModel("b#", "سی\nدییز",  R.raw.level_3_c),
        ButtonModel("c#", "دو\nدییز",  R.raw.level_3_c),
        ButtonModel("d#", "ر\nدییز",  R.raw.level_3_c),


        ButtonModel("e♭", "می\nبمل",  R.raw.level_3_c),
        ButtonModel("f♭", "فا\nبمل",  R.raw.level_3_c),
        ButtonModel("g♭", "سل\nبمل",  R.raw.level_3_c),
        ButtonModel("a♭", "لا\nبمل",  R.raw.level_3_c),
        ButtonModel("b♭", "سی\nبمل",  R.raw.level_3_c),
        ButtonModel("c♭", "دو\nبمل",  R.raw.level_3_c),
        ButtonModel("d♭", "ر\nبمل",  R.raw.level_3_c),

        ButtonModel("empty", "empty",  R.raw.eb5)


    )

    /**
     * Three blocks of 22 entries each, all in the same order: naturals from e2 to e5, then sharps
     * from e#2 to e#5, then flats from e♭2 to e♭5. Index i, i + 22 and i + 44 therefore share one
     * letter and octave; for example, 5 is c3, 27 is c#3 and 49 is c♭3. Each accidental copies the
     * three positional numbers of the natural at the same offset, and type ("becarre", "diese",
     * "bemol") marks which block an entry belongs to. Within a block, the second number drops by
     * one every two entries, from 13 at e2 to 2 at e5. The first number alternates between one
     * less than the second and 0. The third is 0 from d3 to g4, and beyond that it rises by one
     * every two steps in either direction, reaching 3 at both ends.
     */
    val listNoteMusic = arrayListOf(
        NoteModel(
            "e",
            "e2",
            R.raw.e2,
            R.drawable.level_3_c,
            "می",
            12,
            13,
            3,
            type = "becarre"
        ),
        NoteModel("f", "f2", R.raw.f2, R.drawable.level_3_c, "فا", 0, 12, 3, type = "becarre"),
        NoteModel(
            "g",
            "g2",
            R.raw.g2,
            R.drawable.level_3_c,
            "سل",
            11,
            12,
            2,
            type = "becarre"
        ),
        NoteModel(
            "a",
            "a2",
            R.raw.a2,
            R.drawable.level_3_c,
            "لا",
            0,
            11,
            2,
            type = "becarre"
        ),
        NoteModel(
            "b",
            "b2",
            R.raw.b2,
            R.drawable.level_3_c,
            "سی",
            10,
            11,
            1,
            type = "becarre"
        ),
        NoteModel(
            "c",
            "c3",
            R.raw.c3,
            R.drawable.level_3_c,
            "دو",
            0,
            10,
            1,
            type = "becarre"
        ),
        NoteModel("d", "d3", R.raw.d3, R.drawable.level_3_c, "ر", 9, 10, 0, type = "becarre"),
        NoteModel("e", "e3", R.raw.e3, R.drawable.level_3_c, "می", 0, 9, 0, type = "becarre"),
        NoteModel("f", "f3", R.raw.f3, R.drawable.level_3_c, "فا", 8, 9, 0, type = "becarre"),
        NoteModel("g", "g3", R.raw.g3, R.drawable.level_3_c, "سل", 0, 8, 0, type = "becarre"),
        NoteModel("a", "a3", R.raw.a3, R.drawable.level_3_c, "لا", 7, 8, 0, type = "becarre"),
        NoteModel("b", "b3", R.raw.b3, R.drawable.level_3_c, "سی", 0, 7, 0, type = "becarre"),
        NoteModel("c", "c4", R.raw.c4, R.drawable.level_3_c, "دو", 6, 7, 0, type = "becarre"),
        NoteModel("d", "d4", R.raw.d4, R.drawable.level_3_c, "ر", 0, 6, 0, type = "becarre"),
        NoteModel("e", "e4", R.raw.e4, R.drawable.level_3_c, "می", 5, 6, 0, type = "becarre"),
        NoteModel("f", "f4", R.raw.f4, R.drawable.level_3_c, "فا", 0, 5, 0, type = "becarre"),
        NoteModel("g", "g4", R.raw.g4, R.drawable.level_3_c, "سل", 4, 5, 0, type = "becarre"),
        NoteModel(
            "a",
            "a4",
            R.raw.a4,
            R.drawable.level_3_c,
            "لا",
            0,
            4,
            1,
            type = "becarre"
        ),
        NoteModel(
            "b",
            "b4",
            R.raw.b4,
            R.drawable.level_3_c,
            "سی",
            3,
            4,
            1,
            type = "becarre"
        ),
        NoteModel(
            "c",
            "c5",
            R.raw.c5,
            R.drawable.level_3_c,
            "دو",
            0,
            3,
            2,
            type = "becarre"
        ),
        NoteModel(
            "d",
            "d5",
            R.raw.d5,
            R.drawable.level_3_c,
            "ر",
            2,
            3,
            2,
            type = "becarre"
        ),
        NoteModel(
            "e",
            "e5",
            R.raw.e5,
            R.drawable.level_3_c,
            "می",
            0,
            2,
            3,
            type = "becarre"
        ),


        NoteModel(
            "e#",
            "e#2",
            R.raw.e2sh,
            R.drawable.level_3_c,
            "می دییز",
            12,
            13,
            3,
            type = "diese"
        ),
        NoteModel(
            "f#",
            "f#2",
            R.raw.f2sh,
            R.drawable.level_3_c,
            "فا دییز",
            0,
            12,
            3,
            type = "diese"
        ),
        NoteModel(
            "g#",
            "g#2",
            R.raw.g2sh,
            R.drawable.level_3_c,
            "سل دییز",
            11,
            12,
            2,
            type = "diese"
        ),
        NoteModel(
            "a#",
            "a#2",
            R.raw.a2sh,
            R.drawable.level_3_c,
            "لا دییز",
            0,
            11,
            2,
            type = "diese"
        ),
        NoteModel(
            "b#",
            "b#2",
            R.raw.b2sh,
            R.drawable.level_3_c,
            "سی دییز",
            10,
            11,
            1,
            type = "diese"
        ),
        NoteModel(
            "c#",
            "c#3",
            R.raw.c3sh,
            R.drawable.level_3_c,
            "دو دییز",
            0,
            10,
            1,
            type = "diese"
        ),
        NoteModel(
            "d#",
            "d#3",
            R.raw.d3sh,
            R.drawable.level_3_c,
            "ر دییز",
            9,
            10,
            0,
            type = "diese"
        ),
        NoteModel(
            "e#",
            "e#3",
            R.raw.e3sh,
            R.drawable.level_3_c,
            "می دییز",
            0,
            9,
            0,
            type = "diese"
        ),
        NoteModel(
            "f#",
            "f#3",
            R.raw.f3sh,
            R.drawable.level_3_c,
            "فا دییز",
            8,
            9,
            0,
            type = "diese"
        ),
        NoteModel(
            "g#",
            "g#3",
            R.raw.g3sh,
            R.drawable.level_3_c,
            "سل دییز",
            0,
            8,
            0,
            type = "diese"
        ),
        NoteModel(
            "a#",
            "a#3",
            R.raw.a3sh,
            R.drawable.level_3_c,
            "لا دییز",
            7,
            8,
            0,
            type = "diese"
        ),
        NoteModel(
            "b#",
            "b#3",
            R.raw.b3sh,
            R.drawable.level_3_c,
            "سی دییز",
            0,
            7,
            0,
            type = "diese"
        ),
        NoteModel(
            "c#",
            "c#4",
            R.raw.c4sh,
            R.drawable.level_3_c,
            "دو دییز",
            6,
            7,
            0,
            type = "diese"
        ),
        NoteModel(
            "d#",
            "d#4",
            R.raw.d4sh,
            R.drawable.level_3_c,
            "ر دییز",
            0,
            6,
            0,
            type = "diese"
        ),
        NoteModel(
            "e#",
            "e#4",
            R.raw.e4sh,
            R.drawable.level_3_c,
            "می دییز",
            5,
            6,
            0,
            type = "diese"
        ),
        NoteModel(
            "f#",
            "f#4",
            R.raw.f4sh,
            R.drawable.level_3_c,
            "فا دییز",
            0,
            5,
            0,
            type = "diese"
        ),
        NoteModel(
            "g#",
            "g#4",
            R.raw.g4sh,
            R.drawable.level_3_c,
            "سل دییز",
            4,
            5,
            0,
            type = "diese"
        ),
        NoteModel(
            "a#",
            "a#4",
            R.raw.a4sh,
            R.drawable.level_3_c,
            "لا دییز",
            0,
            4,
            1,
            type = "diese"
        ),
        NoteModel(
            "b#",
            "b#4",
            R.raw.b4sh,
            R.drawable.level_3_c,
            "سی دییز",
            3,
            4,
            1,
            type = "diese"
        ),
        NoteModel(
            "c#",
            "c#5",
            R.raw.c5sh,
            R.drawable.level_3_c,
            "دو دییز",
            0,
            3,
            2,
            type = "diese"
        ),
        NoteModel(
            "d#",
            "d#5",
            R.raw.d5sh,
            R.drawable.level_3_c,
            "ر دییز",
            2,
            3,
            2,
            type = "diese"
        ),
        NoteModel(
            "e#",
            "e#5",
            R.raw.e5,
            R.drawable.level_3_c,
            "می دییز",
            0,
            2,
            3,
            type = "diese"
        ),


        NoteModel(
            "e♭",
            "e♭2",
            R.raw.e2,
            R.drawable.level_3_c,
            "می بمل",
            12,
            13,
            3,
            type = "bemol"
        ),
        NoteModel(
            "f♭",
            "f♭2",
            R.raw.fb2,
            R.drawable.level_3_c,
            "فا بمل",
            0,
            12,
            3,
            type = "bemol"
        ),
        NoteModel(
            "g♭",
            "g♭2",
            R.raw.gb2,
            R.drawable.level_3_c,
            "سل بمل",
            11,
            12,
            2,
            type = "bemol"
        ),
        NoteModel(
            "a♭",
            "a♭2",
            R.raw.ab2,
            R.drawable.level_3_c,
            "لا بمل",
            0,
            11,
            2,
            type = "bemol"
        ),
        NoteModel(
            "b♭",
            "b♭2",
            R.raw.bb2,
            R.drawable.level_3_c,
            "سی بمل",
            10,
            11,
            1,
            type = "bemol"
        ),
        NoteModel(
            "c♭",
            "c♭3",
            R.raw.cb3,
            R.drawable.level_3_c,
            "دو بمل",
            0,
            10,
            1,
            type = "bemol"
        ),
        NoteModel(
            "d♭",
            "d♭3",
            R.raw.db3,
            R.drawable.level_3_c,
            "ر بمل",
            9,
            10,
            0,
            type = "bemol"
        ),
        NoteModel(
            "e♭",
            "e♭3",
            R.raw.eb3,
            R.drawable.level_3_c,
            "می بمل",
            0,
            9,
            0,
            type = "bemol"
        ),
        NoteModel(
            "f♭",
            "f♭3",
            R.raw.fb3,
            R.drawable.level_3_c,
            "فا بمل",
            8,
            9,
            0,
            type = "bemol"
        ),
        NoteModel(
            "g♭",
            "g♭3",
            R.raw.gb3,
            R.drawable.level_3_c,
            "سل بمل",
            0,
            8,
            0,
            type = "bemol"
        ),
        NoteModel(
            "a♭",
            "a♭3",
            R.raw.ab3,
            R.drawable.level_3_c,
            "لا بمل",
            7,
            8,
            0,
            type = "bemol"
        ),
        NoteModel(
            "b♭",
            "b♭3",
            R.raw.bb3,
            R.drawable.level_3_c,
            "سی بمل",
            0,
            7,
            0,
            type = "bemol"
        ),
        NoteModel(
            "c♭",
            "c♭4",
            R.raw.cb4,
            R.drawable.level_3_c,
            "دو بمل",
            6,
            7,
            0,
            type = "bemol"
        ),
        NoteModel(
            "d♭",
            "d♭4",
            R.raw.db4,
            R.drawable.level_3_c,
            "ر بمل",
            0,
            6,
            0,
            type = "bemol"
        ),
        NoteModel(
            "e♭",
            "e♭4",
            R.raw.eb4,
            R.drawable.level_3_c,
            "می بمل",
            5,
            6,
            0,
            type = "bemol"
        ),
        NoteModel(
            "f♭",
            "f♭4",
            R.raw.fb4,
            R.drawable.level_3_c,
            "فا بمل",
            0,
            5,
            0,
            type = "bemol"
        ),
        NoteModel(
            "g♭",
            "g♭4",
            R.raw.gb4,
            R.drawable.level_3_c,
            "سل بمل",
            4,
            5,
            0,
            type = "bemol"
        ),
        NoteModel(
            "a♭",
            "a♭4",
            R.raw.ab4,
            R.drawable.level_3_c,
            "لا بمل",
            0,
            4,
            1,
            type = "bemol"
        ),
        NoteModel(
            "b♭",
            "b♭4",
            R.raw.bb4,
            R.drawable.level_3_c,
            "سی بمل",
            3,
            4,
            1,
            type = "bemol"
        ),
        NoteModel(
            "c♭",
            "c♭5",
            R.raw.cb5,
            R.drawable.level_3_c,
            "دو بمل",
            0,
            3,
            2,
            type = "bemol"
        ),
        NoteModel(
            "d♭",
            "d♭5",
            R.raw.db5,
            R.drawable.level_3_c,
            "ر بمل",
            2,
            3,
            2,
            type = "bemol"
        ),
        NoteModel(
            "e♭",
            "e♭5",
            R.raw.eb5,
            R.drawable.level_3_c,
            "می بمل",
            0,
            2,
            3,
            type = "bemol"
        )
    )

    /**
     * Level one. Each entry repeats the letter, octave name, label and three positional numbers of
     * the same pitch in listNoteMusic, but brings its own level_1 sound and drawable. type is not
     * passed, so its default applies.
     */
    private val LIST_NOTE_LEVEL_1 = arrayListOf(
        NoteModel("b", "b3", R.raw.level_1_b, R.drawable.level_1_b, "سی", 0, 7, 0),
        NoteModel("e", "e4", R.raw.level_1_e, R.drawable.level_1_e, "می", 5, 6, 0),
        NoteModel("g", "g3", R.raw.level_1_g, R.drawable.level_1_g, "سل", 0, 8, 0)
    )
    /**
     * Level two: f4 and g4, the neighbouring naturals at indexes 15 and 16 of listNoteMusic, with
     * the same three numbers as there. g also appears in level one as g3, so a letter alone does
     * not identify a level's note; the octave name, here g4, does.
     */
    private val LIST_NOTE_LEVEL_2 = arrayListOf(
        NoteModel("f", "f4", R.raw.level_2_f, R.drawable.level_2_f, "فا", 0, 5, 0),
        NoteModel("g", "g4", R.raw.level_2_g, R.drawable.level_2_g, "سل", 4, 5, 0)
    )
    /**
     * Level three: c4 and d4, indexes 12 and 13 of listNoteMusic. Their sounds level_3_c and
     * level_3_d are also what LIST_BUTTON plays for c and d, and Paket1 to Paket3 reuse this d4
     * entry's arguments. The same resource name, level_3_c, is also the drawable of every
     * listNoteMusic entry and the sound of all listButtonMusic buttons except the last.
     */
    private val LIST_NOTE_LEVEL_3 = arrayListOf(
        NoteModel("c", "c4", R.raw.level_3_c, R.drawable.level_3_c, "دو", 6, 7, 0),
        NoteModel("d", "d4", R.raw.level_3_d, R.drawable.level_3_d, "ر", 0, 6, 0)
    )
    /**
     * Level four holds one note, a3 at index 10 of listNoteMusic; its level_4_a sound is the one
     * LIST_BUTTON plays for a. With a single entry, any pick from this list returns this note.
     */
    private val LIST_NOTE_LEVEL_4 = arrayListOf(
        NoteModel("a", "a3", R.raw.level_4_a, R.drawable.level_4_a, "لا", 7, 8, 0)
    )
    /**
     * Level five: a4, index 17 of listNoteMusic and one octave above level four's a3. Its third
     * number is 1 where a3 has 0, since a4 is the first natural above g4, where that number starts
     * to rise again.
     */
    private val LIST_NOTE_LEVEL_5 = arrayListOf(
        NoteModel("a", "a4", R.raw.level_5_a, R.drawable.level_5_a, "لا", 0, 4, 1)
    )
    /**
     * Level six: d3, e3 and f3, indexes 6 to 8 of listNoteMusic, all with third number 0. In
     * numbers, d3 carries 9 with second number 10 and f3 carries 8 with 9, while e3 carries 0.
     */
    private val LIST_NOTE_LEVEL_6 = arrayListOf(
        NoteModel("d", "d3", R.raw.level_6_d, R.drawable.level_6_d, "ر", 9, 10, 0),
        NoteModel("e", "e3", R.raw.level_6_e, R.drawable.level_6_e, "می", 0, 9, 0),
        NoteModel("f", "f3", R.raw.level_6_f, R.drawable.level_6_f, "فا", 8, 9, 0),
    )
    /**
     * Level seven: a2, b2 and c3, indexes 3 to 5 of listNoteMusic; the octave digit changes
     * between b2 and c3, at c rather than at a. The third numbers here are 2, 1 and 1.
     */
    private val LIST_NOTE_LEVEL_7 = arrayListOf(
        NoteModel("a", "a2", R.raw.level_7_a, R.drawable.level_7_a, "لا", 0, 11, 2),
        NoteModel("b", "b2", R.raw.level_7_b, R.drawable.level_7_b, "سی", 10, 11, 1),
        NoteModel("c", "c3", R.raw.level_7_c, R.drawable.level_7_c, "دو", 0, 10, 1),
    )
    /**
     * Level eight: e2, f2 and g2, the three lowest naturals, at indexes 0 to 2 of listNoteMusic.
     * Their second numbers, 13, 12 and 12, are the largest in the table, and e2 and f2 share the
     * extreme third number 3.
     */
    private val LIST_NOTE_LEVEL_8 = arrayListOf(
        NoteModel("e", "e2", R.raw.level_8_e, R.drawable.level_8_e, "می", 12, 13, 3),
        NoteModel("f", "f2", R.raw.level_8_f, R.drawable.level_8_f, "فا", 0, 12, 3),
        NoteModel("g", "g2", R.raw.level_8_g, R.drawable.level_8_g, "سل", 11, 12, 2),
    )
    /**
     * Level nine: b4 and c5, indexes 18 and 19 of listNoteMusic; as in level seven, the octave
     * digit steps up between b and c.
     */
    private val LIST_NOTE_LEVEL_9 = arrayListOf(
        NoteModel("b", "b4", R.raw.level_9_b, R.drawable.level_9_b, "سی", 3, 4, 1),
        NoteModel("c", "c5", R.raw.level_9_c, R.drawable.level_9_c, "دو", 0, 3, 2),
    )
    /**
     * Level ten: d5 and e5, the two highest naturals, at indexes 20 and 21. Their second numbers,
     * 3 and 2, are the smallest in the table, and e5's third number 3 mirrors e2's at the other
     * end.
     */
    private val LIST_NOTE_LEVEL_10 = arrayListOf(
        NoteModel("d", "d5", R.raw.level_10_d, R.drawable.level_10_d, "ر", 2, 3, 2),
        NoteModel("e", "e5", R.raw.level_10_e, R.drawable.level_10_e, "می", 0, 2, 3),
    )


    /**
     * Index i holds the list for level i + 1, and these are the same objects as the private lists,
     * so editing LIST_ALL_LEVEL[0] edits LIST_NOTE_LEVEL_1. Together the ten lists hold each of
     * the 22 naturals of listNoteMusic exactly once, and no sharps or flats: level 8 covers e2 to
     * g2, level 7 a2 to c3, level 6 d3 to f3, level 1 g3, b3 and e4, level 4 a3, level 3 c4 and
     * d4, level 2 f4 and g4, level 5 a4, level 9 b4 and c5, and level 10 d5 and e5. Levels are not
     * in pitch order, and level 1's own entries run b3, e4, g3.
     */
    val LIST_ALL_LEVEL = arrayListOf(
        LIST_NOTE_LEVEL_1,
        LIST_NOTE_LEVEL_2,
        LIST_NOTE_LEVEL_3,
        LIST_NOTE_LEVEL_4,
        LIST_NOTE_LEVEL_5,
        LIST_NOTE_LEVEL_6,
        LIST_NOTE_LEVEL_7,
        LIST_NOTE_LEVEL_8,
        LIST_NOTE_LEVEL_9,
        LIST_NOTE_LEVEL_10
    )
    /**
     * Ten labels in Persian script, one for each entry of LIST_ALL_LEVEL and LIST_IMAGES_LEVEL at
     * the same index. Adding a level means adding to all three lists so that their sizes stay
     * equal; otherwise an index valid in one would be out of range in another.
     */
    val LIST_LEVEL = arrayListOf<String>(
        "سطح یک",
        "سطح دو",
        "سطح سه",
        "سطح چهار",
        "سطح پنج",
        "سطح شش",
        "سطح هفت",
        "سطح هشت",
        "سطح نه",
        "سطح ده"
    )

    /**
     * Five type labels in Latin letters, unlike the Persian level labels; nothing in this object
     * pairs them with another list, so each is known only by its position, 0 to 4.
     */
    val LIST_TYPE_BUTTON = arrayListOf<String>(
        "G k",
        "F KEY",
        "G and F KEY",
        "C 3 KEY",
        "C 4 KEY"
    )

    /**
     * Ten drawable resource ids, preview_1 to preview_10, matched by index with LIST_ALL_LEVEL and
     * LIST_LEVEL, so index 0 is level one's preview. The list holds Int ids, not loaded images, so
     * each still has to be resolved through the app's resources before it can be shown.
     */
    val LIST_IMAGES_LEVEL = arrayListOf<Int>(
        R.drawable.preview_1,
        R.drawable.preview_2,
        R.drawable.preview_3,
        R.drawable.preview_4,
        R.drawable.preview_5,
        R.drawable.preview_6,
        R.drawable.preview_7,
        R.drawable.preview_8,
        R.drawable.preview_9,
        R.drawable.preview_10
    )

    // Each note's detection band spans -50 to +50 cents around its frequency
    val LIST_FREQUENCY_RANGE = arrayListOf(
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,16.35160f),convertCentAndFrequency.getFrequencyWithCent(50f,16.35160f),"D♭0","","C0",16.35160f,"C",0f,"C0"),//C0
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,17.32391f),convertCentAndFrequency.getFrequencyWithCent(50f,17.32391f),"D0","C0","D♭0",17.32391f,"D♭",0f,"C#0"),//C#0
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,18.35405f),convertCentAndFrequency.getFrequencyWithCent(50f,18.35405f),"E♭0","D♭0","D0",18.35405f,"D",0f,"D0"),//D0
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,19.44544f),convertCentAndFrequency.getFrequencyWithCent(50f,19.44544f),"E0","D0","E♭0",19.44544f,"E♭",0f,"D#0"),//D#0
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,20.60172f),convertCentAndFrequency.getFrequencyWithCent(50f,20.60172f),"F0","E♭0","E0",20.60172f,"E",0f,"E0"),//E0
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,21.82676f),convertCentAndFrequency.getFrequencyWithCent(50f,21.82676f),"G♭0","E0","F0",21.82676f,"F",0f,"F0"),//F0
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,23.12465f),convertCentAndFrequency.getFrequencyWithCent(50f,23.12465f),"G0","F0","G♭0",23.12465f,"G♭",0f,"F#0"),//F#0
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,24.49971f),convertCentAndFrequency.getFrequencyWithCent(50f,24.49971f),"A♭0","G♭0","G0",24.49971f,"G",0f,"G0"),//G0
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,25.95654f),convertCentAndFrequency.getFrequencyWithCent(50f,25.95654f),"A0","G0","A♭0",25.95654f,"A♭",0f,"G#0"),//G#0
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,27.5f),convertCentAndFrequency.getFrequencyWithCent(50f,27.5f),"B♭0","A♭0","A0",27.5f,"A",0f,"A0"),//A0
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,29.13524f),convertCentAndFrequency.getFrequencyWithCent(50f,29.13524f),"B0","A0","B♭0",29.13524f,"B♭",0f,"A#0"),//A#0
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,30.86771f),convertCentAndFrequency.getFrequencyWithCent(50f,30.86771f),"C1","B♭0","B0",30.86771f,"B",0f,"B0"),//B0
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,32.70320f),convertCentAndFrequency.getFrequencyWithCent(50f,32.70320f),"D♭1","B0","C1",32.70320f,"C",0f,"C1"),//C1
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,34.64783f),convertCentAndFrequency.getFrequencyWithCent(50f,34.64783f),"D1","C1","D♭1",34.64783f,"D♭",0f,"C#1"),//C#1
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,36.70810f),convertCentAndFrequency.getFrequencyWithCent(50f,36.70810f),"E♭1","D♭1","D1",36.70810f,"D",0f,"D1"),//D1
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,38.89087f),convertCentAndFrequency.getFrequencyWithCent(50f,38.89087f),"E1","D1","E♭1",38.89087f,"E♭",0f,"D#1"),//D#1
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,41.20344f),convertCentAndFrequency.getFrequencyWithCent(50f,41.20344f),"F1","E♭1","E1",41.20344f,"E",0f,"E1"),//E1
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,43.65353f),convertCentAndFrequency.getFrequencyWithCent(50f,43.65353f),"G♭1","E1","F1",43.65353f,"F",0f,"F1"),//F1
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,46.24930f),convertCentAndFrequency.getFrequencyWithCent(50f,46.24930f),"G1","F1","G♭1",46.24930f,"G♭",0f,"F#1"),//F#1
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,48.99943f),convertCentAndFrequency.getFrequencyWithCent(50f,48.99943f),"A♭1","G♭1","G1",48.99943f,"G",0f,"G1"),//G1
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,51.91309f),convertCentAndFrequency.getFrequencyWithCent(50f,51.91309f),"A1","G1","A♭1",51.91309f,"A♭",0f,"G#1"),//G#1
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,55f),convertCentAndFrequency.getFrequencyWithCent(50f,55f),"B♭1","A♭1","A1",55f,"A",0f,"A1"),//A1
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,58.27047f),convertCentAndFrequency.getFrequencyWithCent(50f,58.27047f),"B1","A1","B♭1",58.27047f,"B♭",0f,"A#1"),//A#1
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,61.73541f),convertCentAndFrequency.getFrequencyWithCent(50f,61.73541f),"C2","B♭1","B1",61.73541f,"B",0f,"B1"),//B1
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,65.40639f),convertCentAndFrequency.getFrequencyWithCent(50f,65.40639f),"D♭2","B1","C2",65.40639f,"C",0f,"C2"),//C2
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,69.29566f),convertCentAndFrequency.getFrequencyWithCent(50f,69.29566f),"D2","C2","D♭2",69.29566f,"D♭",0f,"C#2"),//C#2
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,73.41619f),convertCentAndFrequency.getFrequencyWithCent(50f,73.41619f),"E♭2","D♭2","D2",73.41619f,"D",0f,"D2"),//D2
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,77.78175f),convertCentAndFrequency.getFrequencyWithCent(50f,77.78175f),"E2","D2","E♭2",77.78175f,"E♭",0f,"D#2"),//D#2
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,82.40689f),convertCentAndFrequency.getFrequencyWithCent(50f,82.40689f),"F2","E♭2","E2",82.40689f,"E",0f,"F♭2"),//E2
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,87.31f),convertCentAndFrequency.getFrequencyWithCent(50f,87.31f),"G♭2","E2","F2",87.31f,"F",0f,"E#2"),//F2
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,92.499f),convertCentAndFrequency.getFrequencyWithCent(50f,92.499f),"G2","F2","G♭2",92.499f,"G♭",0f,"F#2"),//F#2
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,97.99886f),convertCentAndFrequency.getFrequencyWithCent(50f,97.99886f),"A♭2","G♭2","G2",97.99886f,"G",0f,"G2"),//G2
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,103.8262f),convertCentAndFrequency.getFrequencyWithCent(50f,103.8262f),"A2","G2","A♭2",103.8262f,"A♭",0f,"G#2"),//G#2
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,110f),convertCentAndFrequency.getFrequencyWithCent(50f,110f),"B♭2","A♭2","A2",110f,"A",0f,"A2"),//A2
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,116.5409f),convertCentAndFrequency.getFrequencyWithCent(50f,116.5409f),"B2","A2","B♭2",116.5409f,"B♭",0f,"A#2"),//A#2
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,123.4708f),convertCentAndFrequency.getFrequencyWithCent(50f,123.4708f),"C3","B♭2","B2",123.4708f,"B",0f,"c♭3"),//B2
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,130.8128f),convertCentAndFrequency.getFrequencyWithCent(50f,130.8128f),"D♭3","B2","C3",130.8128f,"C",0f,"B#2"),//C3
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,138.5913f),convertCentAndFrequency.getFrequencyWithCent(50f,138.5913f),"D3","C3","D♭3",138.5913f,"D♭",0f,"C#3"),//C#3
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,146.8324f),convertCentAndFrequency.getFrequencyWithCent(50f,146.8324f),"E♭3","D♭3","D3",146.8324f,"D",0f,"D3"),//D3
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,155.5635f),convertCentAndFrequency.getFrequencyWithCent(50f,155.5635f),"E3","D3","E♭3",155.5635f,"E♭",0f,"D#3"),//D#3
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,164.8138f),convertCentAndFrequency.getFrequencyWithCent(50f,164.8138f),"F3","E♭3","E3",164.8138f,"E",0f,"F♭3"),//E3
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,174.6141f),convertCentAndFrequency.getFrequencyWithCent(50f,174.6141f),"G♭3","E3","F3",174.6141f,"F",0f,"E#3"),//F3
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,184.9972f),convertCentAndFrequency.getFrequencyWithCent(50f,184.9972f),"G3","F3","G♭3",184.9972f,"G♭",0f,"F#3"),//F#3
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,195.9977f),convertCentAndFrequency.getFrequencyWithCent(50f,195.9977f),"A♭3","G♭3","G3",195.9977f,"G",0f,"G3"),//G3
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,207.6523f),convertCentAndFrequency.getFrequencyWithCent(50f,207.6523f),"A3","G3","A♭3",207.6523f,"A♭",0f,"G#3"),//G#3
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,220f),convertCentAndFrequency.getFrequencyWithCent(50f,220f),"B♭3","A♭3","A3",220f,"A",0f,"A3"),//A3
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,233.0819f),convertCentAndFrequency.getFrequencyWithCent(50f,233.0819f),"B3","A3","B♭3",233.0819f,"B♭",0f,"A#3"),//A#3
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,246.9417f),convertCentAndFrequency.getFrequencyWithCent(50f,246.9417f),"C4","B♭3","B3",246.9417f,"B",0f,"c♭4"),//B3
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,261.6256f),convertCentAndFrequency.getFrequencyWithCent(50f,261.6256f),"D♭4","B3","C4",261.6256f,"C",0f,"B#3"),//C4
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,277.1826f),convertCentAndFrequency.getFrequencyWithCent(50f,277.1826f),"D4","C4","D♭4",277.1826f,"D♭",0f,"C#4"),//C#4
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,293.6648f),convertCentAndFrequency.getFrequencyWithCent(50f,293.6648f),"E♭4","D♭4","D4",293.6648f,"D",0f,"D4"),//D4
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,311.1270f),convertCentAndFrequency.getFrequencyWithCent(50f,311.1270f),"E4","D4","E♭4",311.1270f,"E♭",0f,"D#4"),//D#4
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,329.6276f),convertCentAndFrequency.getFrequencyWithCent(50f,329.6276f),"F4","E♭4","E4",329.6276f,"E",0f,"F♭4"),//E4
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,349.2282f),convertCentAndFrequency.getFrequencyWithCent(50f,349.2282f),"G♭4","E4","F4",349.2282f,"F",0f,"E#4"),//F4
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,369.9944f),convertCentAndFrequency.getFrequencyWithCent(50f,369.9944f),"G4","F4","G♭4",369.9944f,"G♭",0f,"F#4"),//F#4
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,391.9954f),convertCentAndFrequency.getFrequencyWithCent(50f,391.9954f),"A♭4","G♭4","G4",391.9954f,"G",0f,"G4"),//G4
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,415.3047f),convertCentAndFrequency.getFrequencyWithCent(50f,415.3047f),"A4","G4","A♭4",415.3047f,"A♭",0f,"G#4"),//G#4
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,440f),convertCentAndFrequency.getFrequencyWithCent(50f,440f),"B♭4","A♭4","A4",440f,"A",0f,"A4"),//A4
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,466.1638f),convertCentAndFrequency.getFrequencyWithCent(50f,466.1638f),"B4","A4","B♭4",466.1638f,"B♭",0f,"A#4"),//A#4
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,493.8833f),convertCentAndFrequency.getFrequencyWithCent(50f,493.8833f),"C5","B♭4","B4",493.8833f,"B",0f,"c♭5"),//B4
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,523.2511f),convertCentAndFrequency.getFrequencyWithCent(50f,523.2511f),"D♭5","B4","C5",523.2511f,"C",0f,"B#4"),//C5
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,554.3653f),convertCentAndFrequency.getFrequencyWithCent(50f,554.3653f),"D5","C5","D♭5",554.3653f,"D♭",0f,"C#5"),//C#5
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,587.3295f),convertCentAndFrequency.getFrequencyWithCent(50f,587.3295f),"E♭5","D♭5","D5",587.3295f,"D",0f,"D5"),//D5
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,622.2540f),convertCentAndFrequency.getFrequencyWithCent(50f,622.2540f),"E5","D5","E♭5",622.2540f,"E♭",0f,"D#5"),//D#5
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,659.2551f),convertCentAndFrequency.getFrequencyWithCent(50f,659.2551f),"F5","E♭5","E5",659.2551f,"E",0f,"E5"),//E5
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,698.4565f),convertCentAndFrequency.getFrequencyWithCent(50f,698.4565f),"G♭5","E5","F5",698.4565f,"F",0f,"F5"),//F5
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,739.9888f),convertCentAndFrequency.getFrequencyWithCent(50f,739.9888f),"G5","F5","G♭5",739.9888f,"G♭",0f,"F#5"),//F#5
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,783.9909f),convertCentAndFrequency.getFrequencyWithCent(50f,783.9909f),"A♭5","G♭5","G5",783.9909f,"G",0f,"G5"),//G5
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,830.6094f),convertCentAndFrequency.getFrequencyWithCent(50f,830.6094f),"A5","G5","A♭5",830.6094f,"A♭",0f,"G#5"),//G#5
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,880f),convertCentAndFrequency.getFrequencyWithCent(50f,880f),"B♭5","A♭5","A5",880f,"A",0f,"A5"),//A5
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,932.3275f),convertCentAndFrequency.getFrequencyWithCent(50f,932.3275f),"B5","A5","B♭5",932.3275f,"B♭",0f,"A#5"),//A#5
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,987.7666f),convertCentAndFrequency.getFrequencyWithCent(50f,987.7666f),"C6","B♭5","B5",987.7666f,"B",0f,"B5"),//B5
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,1046.502f),convertCentAndFrequency.getFrequencyWithCent(50f,1046.502f),"D♭6","B5","C6",1046.502f,"C",0f,"C6"),//C6
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,1108.731f),convertCentAndFrequency.getFrequencyWithCent(50f,1108.731f),"D6","C6","D♭6",1108.731f,"D♭",0f,"C#6"),//C#6
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,1174.659f),convertCentAndFrequency.getFrequencyWithCent(50f,1174.659f),"E♭6","D♭6","D6",1174.659f,"D",0f,"D6"),//D6
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,1244.508f),convertCentAndFrequency.getFrequencyWithCent(50f,1244.508f),"E6","D6","E♭6",1244.508f,"E♭",0f,"D#6"),//D#6
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,1318.510f),convertCentAndFrequency.getFrequencyWithCent(50f,1318.510f),"F6","E♭6","E6",1318.510f,"E",0f,"E6"),//E6
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,1396.913f),convertCentAndFrequency.getFrequencyWithCent(50f,1396.913f),"G♭6","E6","F6",1396.913f,"F",0f,"F6"),//F6
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,1479.978f),convertCentAndFrequency.getFrequencyWithCent(50f,1479.978f),"G6","F6","G♭6",1479.978f,"G♭",0f,"F#6"),//F#6
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,1567.982f),convertCentAndFrequency.getFrequencyWithCent(50f,1567.982f),"A♭6","G♭6","G6",1567.982f,"G",0f,"G6"),//G6
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,1661.219f),convertCentAndFrequency.getFrequencyWithCent(50f,1661.219f),"A6","G6","A♭6",1661.219f,"A♭",0f,"G#6"),//G#6
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,1760f),convertCentAndFrequency.getFrequencyWithCent(50f,1760f),"B♭6","A♭6","A6",1760f,"A",0f,"A6"),//A6
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,1864.655f),convertCentAndFrequency.getFrequencyWithCent(50f,1864.655f),"B6","A6","B♭6",1864.655f,"B♭",0f,"A#6"),//A#6
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,1975.533f),convertCentAndFrequency.getFrequencyWithCent(50f,1975.533f),"C7","B♭6","B6",1975.533f,"B",0f,"B6"),//B6
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,2093.005f),convertCentAndFrequency.getFrequencyWithCent(50f,2093.005f),"D♭7","B6","C7",2093.005f,"C",0f,"C7"),//C7
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,2217.461f),convertCentAndFrequency.getFrequencyWithCent(50f,2217.461f),"D7","C7","D♭7",2217.461f,"D♭",0f,"C#7"),//C#7
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,2349.318f),convertCentAndFrequency.getFrequencyWithCent(50f,2349.318f),"E♭7","D♭7","D7",2349.318f,"D",0f,"D7"),//D7
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,2489.016f),convertCentAndFrequency.getFrequencyWithCent(50f,2489.016f),"E7","D7","E♭7",2489.016f,"E♭",0f,"D#7"),//D#7
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,2637.020f),convertCentAndFrequency.getFrequencyWithCent(50f,2637.020f),"F7","E♭7","E7",2637.020f,"E",0f,"E7"),//E7
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,2793.826f),convertCentAndFrequency.getFrequencyWithCent(50f,2793.826f),"G♭7","E7","F7",2793.826f,"F",0f,"F7"),//F7
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,2959.955f),convertCentAndFrequency.getFrequencyWithCent(50f,2959.955f),"G7","F7","G♭7",2959.955f,"G♭",0f,"F#7"),//F#7
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,3135.963f),convertCentAndFrequency.getFrequencyWithCent(50f,3135.963f),"A♭7","G♭7","G7",3135.963f,"G",0f,"G7"),//G7
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,3322.438f),convertCentAndFrequency.getFrequencyWithCent(50f,3322.438f),"A7","G7","A♭7",3322.438f,"A♭",0f,"G#7"),//G#7
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,3520f),convertCentAndFrequency.getFrequencyWithCent(50f,3520f),"B♭7","A♭7","A7",3520f,"",0f,"A7"),//A7
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,3729.31f),convertCentAndFrequency.getFrequencyWithCent(50f,3729.31f),"B7","A7","B♭7",3729.31f,"",0f,"A#7"),//A#7
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,3951.066f),convertCentAndFrequency.getFrequencyWithCent(50f,3951.066f),"C8","B♭7","B7",3951.066f,"",0f,"B7"),//B7
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,4186.009f),convertCentAndFrequency.getFrequencyWithCent(50f,4186.009f),"D♭8","B7","C8",4186.009f,"",0f,"C8"),//C8
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,4434.922f),convertCentAndFrequency.getFrequencyWithCent(50f,4434.922f),"D8","C8","D♭8",4434.922f,"",0f,"C#8"),//C#8
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,4698.636f),convertCentAndFrequency.getFrequencyWithCent(50f,4698.636f),"E♭8","D♭8","D8",4698.636f,"",0f,"D8"),//D8
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,4978.032f),convertCentAndFrequency.getFrequencyWithCent(50f,4978.032f),"E8","D8","E♭8",4978.032f,"",0f,"D#8"),//D#8
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,5274.041f),convertCentAndFrequency.getFrequencyWithCent(50f,5274.041f),"F8","E♭8","E8",5274.041f,"",0f,"E8"),//E8
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,5587.652f),convertCentAndFrequency.getFrequencyWithCent(50f,5587.652f),"G♭8","E8","F8",5587.652f,"",0f,"F8"),//F8
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,5919.911f),convertCentAndFrequency.getFrequencyWithCent(50f,5919.911f),"G8","F8","G♭8",5919.911f,"",0f,"F#8"),//F#8
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,6271.927f),convertCentAndFrequency.getFrequencyWithCent(50f,6271.927f),"A♭8","G♭8","G8",6271.927f,"",0f,"G8"),//G8
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,6644.875f),convertCentAndFrequency.getFrequencyWithCent(50f,6644.875f),"A8","G8","A♭8",6644.875f,"",0f,"G#8"),//G#8
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,7040f),convertCentAndFrequency.getFrequencyWithCent(50f,7040f),"B♭8","A♭8","A8",7040f,"",0f,"A8"),//A8
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,7458.620f),convertCentAndFrequency.getFrequencyWithCent(50f,7458.620f),"B8","A8","B♭8",7458.620f,"",0f,"A#8"),//A#8
    FrequencyNoteModel(convertCentAndFrequency.getFrequencyWithCent(-50f,7902.133f),convertCentAndFrequency.getFrequencyWithCent(50f,7902.133f),"","B♭8","B8",7902.133f,"",0f,"B8"),//B8
    )
}

/*
 * Compiles a bracketed mask format once in the constructor. It checks bracket nesting, splits the
 * format into plain and bracket blocks, breaks mixed square blocks apart and sorts their
 * characters, then parses the result into the InputState chain held in pattern. format feeds input
 * characters through that chain to build the shown text, extracted value, cursor and affinity,
 * then completes or trims by cursor mode. The companion caches formatters by format string.
 */
package unnamed

import com.redmadrobot.inputmask.helper.Compiler

/**
 * customNotations is kept as a property so getOrCreate can compare it before reusing a cached
 * formatter.
 */
open class PhoneFormatter(format: String, val customNotations: List<Notation>) {

    val pattern: InputState

    constructor(format: String) : this(format, emptyList())

    init {
        val compiler = MaskCompiler(ArrayList<Any?>(customNotations), 3)

        // Brackets of the same kind must not be nested
        var escaped = false
        var squareBraceOpen = false
        var curlyBraceOpen = false
        for (char in format.toCharArray()) {
            // A backslash toggles escaping, so two in a row cancel out and leave the next
            // character unescaped.
            if ('\\' == char) {
                escaped = !escaped
                continue
            }
            if ('[' == char) {
                // This check runs before escaping is considered, so a '[' inside an open square
                // block throws FormatError even when escaped; an escaped '[' alone opens nothing.
                if (squareBraceOpen)
                    throw Compiler.FormatError()
                squareBraceOpen = !escaped
            }
            if (']' == char && !escaped)
                squareBraceOpen = false
            if ('{' == char) {
                if (curlyBraceOpen)
                    throw Compiler.FormatError()
                curlyBraceOpen = !escaped
            }
            if ('}' == char && !escaped)
                curlyBraceOpen = false
            // Any other character ends an escape, so a backslash covers only the character right
            // after it.
            escaped = false
        }

        // Split the format into bracket blocks and plain text
        val blocks = ArrayList<String>()
        var currentBlock = ""
        escaped = false
        // Example: "+7 ([000])" yields "+7 (", "[000]" and ")"; an unescaped opening bracket
        // flushes pending plain text, and a closing one ends its block.
        for (char in format.toCharArray()) {
            // The backslash stays in the block text, and a second backslash right after one is
            // kept as an ordinary character.
            if ('\\' == char && !escaped) {
                currentBlock += char
                escaped = true
                continue
            }
            if (('[' == char || '{' == char) && !escaped) {
                if (currentBlock.isNotEmpty())
                    blocks.add(currentBlock)
                currentBlock = ""
            }
            currentBlock += char
            if ((']' == char || '}' == char) && !escaped) {
                blocks.add(currentBlock)
                currentBlock = ""
            }
            escaped = false
        }
        if (currentBlock.isNotEmpty())
            blocks.add(currentBlock)

        // Square blocks mixing digits, letters and "-"/"_" are split into separate blocks
        val dividedBlocks = ArrayList<String>()
        // Example: "[00aa]" becomes "[00]" and "[aa]", because the first 'a' finds a '0' in the
        // buffer, closes it and starts "[a"; curly blocks and plain text pass through unchanged.
        for (block in blocks) {
            if (block.startsWith("[")) {
                var blockBuffer = ""
                for (blockCharacter in block) {
                    if (blockCharacter == '[') {
                        blockBuffer += blockCharacter
                        continue
                    }
                    // A ']' right after a backslash is kept as content rather than ending the
                    // block.
                    if (blockCharacter == ']' && !blockBuffer.endsWith("\\")) {
                        dividedBlocks.add(blockBuffer + blockCharacter)
                        break
                    }
                    // Only 0, 9, A, a, - and _ can start a new block; any other character joins
                    // the current buffer.
                    val startsNewBlock = when (blockCharacter) {
                        '0', '9' -> blockBuffer.contains("A") || blockBuffer.contains("a") ||
                                blockBuffer.contains("-") || blockBuffer.contains("_")
                        'A', 'a' -> blockBuffer.contains("0") || blockBuffer.contains("9") ||
                                blockBuffer.contains("-") || blockBuffer.contains("_")
                        '-', '_' -> blockBuffer.contains("0") || blockBuffer.contains("9") ||
                                blockBuffer.contains("A") || blockBuffer.contains("a")
                        else -> false
                    }
                    if (startsNewBlock) {
                        dividedBlocks.add(blockBuffer + "]")
                        blockBuffer = "[" + blockCharacter
                    } else {
                        blockBuffer += blockCharacter
                    }
                }
            } else {
                dividedBlocks.add(block)
            }
        }

        // Characters inside square blocks are sorted
        val sortedBlocks = ArrayList<String>()
        for (block in dividedBlocks) {
            var sortedBlock = block
            // Example: "[900]" becomes "[009]", and letter-only blocks sort the same way, so
            // "[aA]" becomes "[Aa]".
            if (block.startsWith("[")) {
                // The last branch swaps '_' and '-' to 'A' and 'a' for sorting and back
                // afterwards, so "[-_]" comes out as "[_-]", the reverse of their plain character
                // order.
                sortedBlock = if (block.contains("0") || block.contains("9")) {
                    "[" + block.replace("[", "").replace("]", "")
                            .toCharArray().sorted().joinToString("") + "]"
                } else if (block.contains("a") || block.contains("A")) {
                    "[" + block.replace("[", "").replace("]", "")
                            .toCharArray().sorted().joinToString("") + "]"
                } else {
                    ("[" + block.replace("[", "").replace("]", "").replace("_", "A").replace("-", "a")
                            .toCharArray().sorted().joinToString("") + "]")
                            .replace("A", "_").replace("a", "-")
                }
            }
            sortedBlocks.add(sortedBlock)
        }

        // The rebuilt format is compiled once here, and format and countSlots start from pattern.
        pattern = compiler.parse(sortedBlocks.joinToString(""), false, false, null)
    }

    /**
     * Applies the mask to `text`. Returns the formatted text with its cursor,
     * the extracted value, the affinity and whether the final state is unbounded.
     *
     * @param text Text to be formatted
     */
    open fun format(text: MaskedText): ExtractionResult {
        val textCursor = createCursor(text)
        val autocompletionStack = CompletionStack()
        var hasMore = textCursor.hasNext()
        // beforeCursor is taken before next() advances, so it tells whether the character about to
        // be read lies before the text's cursor position.
        var beforeCursor = textCursor.position < textCursor.text.position
        var character = textCursor.next()
        var cursorPosition = text.position
        var state: InputState = pattern
        var modifiedString = ""
        var extractedValue = ""
        var affinity = 0
        while (character != null) {
            val next = state.transition(character)
            if (next != null) {
                // Only steps before the cursor push their state's final, which the start-cursor
                // pass unwinds later.
                if (beforeCursor)
                    autocompletionStack.push(state.final)
                val insert = next.lastChar
                modifiedString += insert ?: ""
                extractedValue += next.nextChar ?: ""
                // A complete transition consumes the character and raises affinity. Otherwise the
                // mask emitted its own character, and the same input character is retried from
                // next.state.
                if (next.isComplete) {
                    hasMore = textCursor.hasNext()
                    beforeCursor = textCursor.position < textCursor.text.position
                    character = textCursor.next()
                    affinity++
                } else {
                    // The cursor moves right for an inserted character only while input remains.
                    if (hasMore && insert != null)
                        cursorPosition++
                    affinity--
                }
                state = next.state
            } else {
                // A rejected character is dropped and pulls the cursor left if it lay before it.
                // For example, three consumed characters and one rejected, with no inserted
                // characters, give affinity 2.
                if (beforeCursor)
                    cursorPosition--
                hasMore = textCursor.hasNext()
                beforeCursor = textCursor.position < textCursor.text.position
                character = textCursor.next()
                affinity--
            }
        }
        val cursorMode = text.cursor
        // End mode appends the remaining final states; hasMore is not updated inside, so the loop
        // stops only when state.final is null.
        while (cursorMode is TextCursorEnd && cursorMode.isEnd && hasMore) {
            val next = state.final ?: break
            val insert = next.lastChar
            modifiedString += insert ?: ""
            extractedValue += next.nextChar ?: ""
            state = next.state
            if (insert != null) cursorPosition++
        }
        // Start mode drains the whole stack from the last pushed state. While the cursor is at the
        // text's end, a matching trailing inserted character and value character are removed;
        // otherwise the cursor only moves left for each popped state with an inserted character.
        while (cursorMode is TextCursorStart && cursorMode.isStart && !autocompletionStack.empty()) {
            (autocompletionStack.pop() as MaskedInputState).let {
                if (modifiedString.length == cursorPosition) {
                    val insert = it.lastChar
                    if (insert != null) {
                        if (insert == modifiedString.last()) {
                            modifiedString = modifiedString.dropLast(1)
                            cursorPosition--
                        }
                    }
                    val value = it.nextChar
                    if (value != null) {
                        if (value == extractedValue.last())
                            extractedValue = extractedValue.dropLast(1)
                    }
                } else if (it.lastChar != null)
                    cursorPosition--
            }
        }
        return ExtractionResult(MaskedText(modifiedString, cursorPosition, cursorMode), extractedValue, affinity, isUnbounded(state))
    }

    /**
     * Returns new `TextCursor`.
     *
     * @param text Text argument to track
     */
    open fun createCursor(text: MaskedText): TextCursor {
        return TextCursor(text)
    }

    /**
     * Returns 0 when pattern is itself an EndNode.
     */
    fun countSlots(): Int {
        var state: InputState? = pattern
        var count = 0
        // Walks parents until EndNode or null, counting only the listed state kinds.
        while (state != null && state !is EndNode) {
            if (state is CharTransition ||
                    state is LiteralCharNode ||
                    state is OptionalValueNode ||
                    state is ValueNode) ++count
            state = state.parent
        }
        return count
    }

    companion object {
        /**
         * Keyed by format alone, so getOrCreate reuses an entry only when its notations are equal,
         * and otherwise overwrites it with a new formatter.
         */
        @JvmField
        val cache: HashMap<String, PhoneFormatter> = HashMap()

        /** The mask of [format] with [customNotations], compiled once and then kept in [cache]. */
        @JvmStatic
        fun getOrCreate(format: String, customNotations: List<Notation>): PhoneFormatter =
            cache[format]?.takeIf { it.customNotations == customNotations }
                ?: PhoneFormatter(format, customNotations).also { cache[format] = it }

        /**
         * Climbs parents via requireParent until it reaches an EndNode (true), a ValueNode (true
         * only for WrappedInheritedType) or a CharTransition (false).
         */
        @JvmStatic
        fun isUnbounded(state: InputState): Boolean {
            return if (state is EndNode)
                true
            else if (state is ValueNode) {
                state.type is WrappedInheritedType
            } else
                if (state is CharTransition) false
                else isUnbounded(state.requireParent())
        }
    }
}

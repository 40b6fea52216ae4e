/*
 * Holds many states of a YAML emitter's state machine in one class, and index picks the branch
 * that processEvent runs. Each branch writes indicators and whitespace through the shared Emitter
 * and moves its current event on through eventQueue or tracker. It then does one of two things: it
 * pushes the state to resume at onto emitter.stateStack before calling Emitter.expectNode, or it
 * sets emitter.nextState directly. Flow mappings cycle through state 7, then 10 or 11, then 9.
 * Flow sequences go through 8 and then 12. State 2 closes a document, and state 13 rejects any
 * event.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import org.yaml.snakeyaml.emitter.EmitterException;

/**
 * One step of the emitter's state machine, selected by {@code index}.
 */
public final class EmitterState implements EmitterStep {
    /**
     * The field is public and mutable, so a state can be re-pointed after it is built. The
     * two-argument constructor stores any value unchecked, and a value no case matches, such as 14
     * or -1, runs the default branch.
     */
    public int index;
    public final Emitter emitter;

    public EmitterState(Emitter emitter , int index) {
        super();
        this.index = index;
        this.emitter = emitter;
    }

    // Indexes outside 1..14 fall back to state 0; the last argument is not used.
    public EmitterState(Emitter emitter, int index, int ignored) {
        this(emitter, (index >= 1 && index <= 14) ? index : 0);
    }

    /**
     * Emit an event.
     *
     * @throws IOException
     *             if an IO error occurs
     * @throws EmitterException
     *             if an error occurs
     */
    @Override
    public final void processEvent() throws IOException {
        switch (index) {
            case 0:
            {
                emitter.writeIndicator(":", false, false, false);
                Event event = emitter.tracker.advance(emitter.event);
                emitter.event = event;
                // When the event from tracker.advance answers is(7), it is read as a ScalarEvent.
                // The folded and literal styles skip the whitespace write, and every other event
                // gets it.
                boolean blockScalar = false;
                if (event.is(7)) {
                    ScalarStyle style = ((ScalarEvent) event).style;
                    blockScalar = style == ScalarStyle.FOLDED || style == ScalarStyle.LITERAL;
                }
                if (!blockScalar) {
                    emitter.writeWhitespace();
                }
                emitter.event = emitter.eventQueue.advance(emitter.event);
                // Only a non-empty queue writes pending comments, re-checks the event, breaks the
                // line and restores the indent popped from indents.
                if (!((List) emitter.eventQueue.items).isEmpty()) {
                    emitter.writeComments(true, false);
                    Emitter.checkEvent(emitter);
                    emitter.writeIndent();
                    emitter.indent = (Integer) emitter.indents.pop();
                }
                // The sub-state is pushed before expectNode, so it is resumed once the value node
                // is finished. Afterwards tracker is cleared with null.
                emitter.stateStack.push(new EmitterSubState(emitter, false, 0));
                Emitter.expectNode(emitter, false, true, false);
                emitter.tracker.swap(null);
                emitter.writeWhitespace();
                return;
            }
            case 1:
            {
                // Unlike state 0, this state breaks the line first and writes ':' with its first
                // flag set. It also skips the block-scalar test and hands the current event back
                // to tracker instead of null.
                emitter.writeIndent();
                emitter.writeIndicator(":", true, false, true);
                emitter.event = emitter.tracker.advance(emitter.event);
                emitter.writeWhitespace();
                emitter.event = emitter.eventQueue.advance(emitter.event);
                Emitter.checkEvent(emitter);
                emitter.stateStack.push(new EmitterSubState(emitter, false, 0));
                Emitter.expectNode(emitter, false, true, false);
                emitter.tracker.swap(emitter.event);
                emitter.writeWhitespace();
                return;
            }
            // Closes a document: the current event must be a DocumentEndEvent, otherwise an
            // EmitterException is thrown. A document end that state 3 has already taken is not
            // advanced past.
            case 2:
                if (!(emitter.event instanceof DocumentEndEvent)) emitter.event = emitter.eventQueue.advance(emitter.event);
                Emitter.checkEvent(emitter);
                if (!(emitter.event instanceof DocumentEndEvent)) {
                    throw new EmitterException("expected DocumentEndEvent, but got " + emitter.event);
                }
                emitter.writeIndent();
                // An explicit document end writes '...' and then a second indent. The writer is
                // flushed afterwards, and the follow-up sub-state is set as nextState rather than
                // pushed.
                if (((DocumentEndEvent) emitter.event).explicit) {
                    emitter.writeIndicator("...", true, false, false);
                    emitter.writeIndent();
                }
                emitter.writer.flush();
                emitter.nextState = new EmitterSubState(emitter, false, 2);
                return;
            case 3:
                emitter.event = emitter.eventQueue.advance(emitter.event);
                // When the queue is not empty and the next event already ends the document, state
                // 2 runs at once and no root node is expected. Otherwise state 2 is pushed, to run
                // after the root node that expectNode starts.
                if (!((List) emitter.eventQueue.items).isEmpty()) {
                    Emitter.checkEvent(emitter);
                    if (emitter.event instanceof DocumentEndEvent) {
                        new EmitterState(emitter, 2, 0).processEvent();
                        return;
                    }
                }
                emitter.stateStack.push(new EmitterState(emitter, 2, 0));
                Emitter.expectNode(emitter, true, false, false);
                return;
            case 4:
                // States 4 to 6 each build a fresh EmitterSubState with true and 0, 1 or 2 on
                // every call, and run it directly.
                new EmitterSubState(emitter, true, 0).processEvent();
                return;
            case 5:
                new EmitterSubState(emitter, true, 1).processEvent();
                return;
            case 6:
                new EmitterSubState(emitter, true, 2).processEvent();
                return;
            case 7:
            {
                emitter.event = emitter.eventQueue.advance(emitter.event);
                Emitter.checkEvent(emitter);
                // A MappingEnd right after the opening brace pops the indent and lowers flowLevel
                // by one. It then writes '}' and takes nextState from the top of stateStack.
                if (emitter.event instanceof MappingEnd) {
                    emitter.indent = emitter.indents.pop();
                    emitter.flowLevel--;
                    emitter.writeIndicator("}", false, false, false);
                    emitter.tracker.swap(null);
                    emitter.writeWhitespace();
                    emitter.nextState = (EmitterStep) emitter.stateStack.pop();
                    return;
                } else {
                    // The line breaks when simpleKey or multiLine is set, or when the column
                    // passes bestWidth with splitLines on. With bestWidth 80, column 81 breaks and
                    // column 80 does not.
                    if (emitter.simpleKey || (emitter.column > emitter.bestWidth && emitter.splitLines)
                            || emitter.multiLine) {
                        emitter.writeIndent();
                    }
                    // A key that Emitter.isSimpleKey accepts is written bare and followed by state
                    // 10. Any other key gets a '?' indicator and state 11.
                    if (!emitter.simpleKey && Emitter.isSimpleKey(emitter)) {
                        emitter.stateStack.push(new EmitterState(emitter, 10, 0));
                        Emitter.expectNode(emitter, false, true, true);
                        return;
                    } else {
                        emitter.writeIndicator("?", true, false, false);
                        emitter.stateStack.push(new EmitterState(emitter, 11, 0));
                        Emitter.expectNode(emitter, false, true, false);
                        return;
                    }
                }
            }
            case 8:
                // Unlike state 7, this state does not advance the current event first.
                Event event8 = emitter.event;
                if (event8 instanceof ItemViewTypeAdapter) {
                    emitter.indent = emitter.indents.pop();
                    emitter.flowLevel--;
                    emitter.writeIndicator("]", false, false, false);
                    emitter.tracker.swap(null);
                    emitter.writeWhitespace();
                    emitter.nextState = (EmitterStep) emitter.stateStack.pop();
                    return;
                } else if (event8 instanceof CommentEvent) {
                    // A comment event is swapped into eventQueue and checked. No state is pushed,
                    // and nextState is left as it was.
                    emitter.eventQueue.swap(event8);
                    Emitter.checkEvent(emitter);
                    return;
                } else {
                    if (emitter.simpleKey || (emitter.column > emitter.bestWidth && emitter.splitLines)
                            || emitter.multiLine) {
                        emitter.writeIndent();
                    }
                    emitter.stateStack.push(new EmitterState(emitter, 12, 0));
                    Emitter.expectNode(emitter, false, false, false);
                    emitter.event = emitter.tracker.swap(emitter.event);
                    emitter.writeWhitespace();
                    return;
                }
            case 9:
                Event event9 = emitter.event;
                if (event9 instanceof MappingEnd) {
                    emitter.indent = emitter.indents.pop();
                    emitter.flowLevel--;
                    // With simpleKey set, a ',' and a line break come before the closing brace.
                    // With multiLine set another break follows, so setting both flags gives two
                    // breaks.
                    if (emitter.simpleKey) {
                        emitter.writeIndicator(",", false, false, false);
                        emitter.writeIndent();
                    }
                    if (emitter.multiLine) {
                        emitter.writeIndent();
                    }
                    emitter.writeIndicator("}", false, false, false);
                    emitter.tracker.swap(null);
                    emitter.writeWhitespace();
                    emitter.nextState = (EmitterStep) emitter.stateStack.pop();
                    return;
                } else {
                    // Any other event starts another key. A ',' is written before the queue
                    // advances, and then the same bare-or-'?' choice as in state 7 picks state 10
                    // or 11.
                    emitter.writeIndicator(",", false, false, false);
                    emitter.event = emitter.eventQueue.advance(emitter.event);
                    Emitter.checkEvent(emitter);
                    if (emitter.simpleKey || (emitter.column > emitter.bestWidth && emitter.splitLines)
                            || emitter.multiLine) {
                        emitter.writeIndent();
                    }

                    if (!emitter.simpleKey && Emitter.isSimpleKey(emitter)) {
                        emitter.stateStack.push(new EmitterState(emitter, 10, 0));
                        Emitter.expectNode(emitter, false, true, true);
                    } else {
                        emitter.writeIndicator("?", true, false, false);
                        emitter.stateStack.push(new EmitterState(emitter, 11, 0));
                        Emitter.expectNode(emitter, false, true, false);
                    }
                    return;
                }
            case 10:
                // After a bare key, ':' is written without the flag that state 11 sets. State 9 is
                // then pushed to handle the next separator or the closing brace.
                emitter.writeIndicator(":", false, false, false);
                emitter.event = emitter.tracker.advance(emitter.event);
                emitter.writeWhitespace();
                emitter.stateStack.push(new EmitterState(emitter, 9, 0));
                Emitter.expectNode(emitter, false, true, false);
                emitter.tracker.swap(emitter.event);
                emitter.writeWhitespace();
                return;
            case 11:
                // This break test leaves out splitLines. With bestWidth 80, column 81 breaks even
                // when splitLines is off.
                if (emitter.simpleKey || emitter.column > emitter.bestWidth || emitter.multiLine) {
                    emitter.writeIndent();
                }
                emitter.writeIndicator(":", true, false, false);
                emitter.event = emitter.tracker.advance(emitter.event);
                emitter.writeWhitespace();
                emitter.stateStack.push(new EmitterState(emitter, 9, 0));
                Emitter.expectNode(emitter, false, true, false);
                emitter.tracker.swap(emitter.event);
                emitter.writeWhitespace();
                return;
            case 12:
                Event event12 = emitter.event;
                if (event12 instanceof ItemViewTypeAdapter) {
                    emitter.indent = (Integer) emitter.indents.pop();
                    emitter.flowLevel--;
                    // Before the ']', simpleKey and multiLine exclude each other here. After it,
                    // multiLine adds one more break.
                    if (emitter.simpleKey) {
                        emitter.writeIndicator(",", false, false, false);
                        emitter.writeIndent();
                    } else if (emitter.multiLine) {
                        emitter.writeIndent();
                    }
                    emitter.writeIndicator("]", false, false, false);
                    emitter.tracker.swap(null);
                    emitter.writeWhitespace();
                    if (emitter.multiLine) {
                        emitter.writeIndent();
                    }
                    emitter.nextState = (EmitterStep) emitter.stateStack.pop();
                    return;
                } else if (event12 instanceof CommentEvent) {
                    // Unlike state 8, the swapped result is stored back as the current event, and
                    // checkEvent is not called.
                    emitter.event = emitter.eventQueue.swap(event12);
                    return;
                } else {
                    emitter.writeIndicator(",", false, false, false);
                    Emitter.checkEvent(emitter);
                    if (emitter.simpleKey || (emitter.column > emitter.bestWidth && emitter.splitLines)
                            || emitter.multiLine) {
                        emitter.writeIndent();
                    }

                    // The two-argument constructor stores 12 as it is. The same state is pushed
                    // again to read the next item or the end.
                    emitter.stateStack.push(new EmitterState(emitter, 12));
                    Emitter.expectNode(emitter, false, false, false);
                    emitter.event = emitter.tracker.swap(emitter.event);
                    emitter.writeWhitespace();
                    return;
                }
            case 13:
                // State 13 accepts no event, so any call throws.
                throw new EmitterException("expecting nothing, but got " + emitter.event);
            default:
                Event event0 = emitter.event;
                // The default branch needs a StreamStartEvent and then sets state 6 as nextState.
                // It writes nothing itself.
                if (!(event0 instanceof StreamStartEvent)) {
                    throw new EmitterException("expected StreamStartEvent, but got " + emitter.event);
                } else {
                    emitter.nextState = new EmitterState(emitter, 6, 0);
                    return;
                }
        }
    }

}

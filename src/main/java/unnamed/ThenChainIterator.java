package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 * Parse state that queues SubscriptionTask tokens (type 22). It hands them back one per advance
 * call, then ends the chain with a ClosingState.
 */
public final class ThenChainIterator implements ParseState {
    // 0 while dependencies are being collected, 1 once control has been handed back to the parser
    public int mode;
    public final ScriptParser parent;
    public final List<SubscriptionTask> pending;

    public ThenChainIterator(ScriptParser parent) {
        mode = 0;
        this.parent = parent;
        this.pending = new LinkedList<SubscriptionTask>();
    }

    /**
     * The int argument is ignored, so this builds the same state as the one-argument constructor.
     */
    public ThenChainIterator(ScriptParser parent, int unused) {
        this(parent);
    }

    /**
     * Starts in mode 1 around an existing queue, which is shared, not copied. advance then only
     * drains it and closes.
     */
    public ThenChainIterator(ScriptParser parent, List<SubscriptionTask> pending) {
        mode = 1;
        this.parent = parent;
        this.pending = pending;
    }

    @Override
    public final BaseProvider advance() {
        if (mode != 0) {
            //Emit what is left, then close the chain:
            return !pending.isEmpty() ? ScriptParser.emitTask(parent, pending.remove(0)) : new ClosingState(parent, 1, 0).advance();
        }
        if (((TokenStream) parent.tokens).matches(22)) {
            //Queue the dependency and keep reading:
            SubscriptionTask first = (SubscriptionTask) ((TokenStream) parent.tokens).take();
            pending.add(first);
            // Each consecutive type-22 token adds one recursive call before anything is emitted.
            return advance();
        }
        TokenStream tokens = (TokenStream) parent.tokens;
        if (tokens.matches(15, 20, 3)) {
            //Hand control back to the parser; the queued dependencies are emitted afterwards.
            parent.state = new ThenChainIterator(parent, pending);
            return ScriptParser.beginChain(parent, tokens.readToken().value);
        }
        if (!pending.isEmpty()) {
            SubscriptionTask next = pending.remove(0);
            return ScriptParser.emitTask(parent, next);
        }
        //Nothing left to emit: queue the closing state and let the parser continue.
        ClosingState end = new ClosingState(parent, 1, 0);
        parent.states.push(end);
        return parent.resume(true, true);
    }
}

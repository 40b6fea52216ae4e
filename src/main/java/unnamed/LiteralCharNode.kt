package unnamed

/**
 * Mask node for a fixed character: the output is always the literal, whatever is typed.
 */
class LiteralCharNode (child:InputState, literal:Char):InputState(child){
    val literal:Char
    init {
        this.literal =literal;}
        /**
         * A matching char gives a true flag; any other char still outputs the literal, with false.
         * Both use parent!!, so a node without a child throws.
         */
        public override fun transition(c: Char):
                MaskedInputState{ if(literal == c) return MaskedInputState(parent!!,c,true,null) else return MaskedInputState(parent!!,literal,
             false,null)}
        /**
         * Advancing without input puts in the literal, with false.
         */
        public override val `final`: MaskedInputState get() = MaskedInputState(parent!!,literal,false,null)
        public override fun toString(): String{ return literal.toString() + " -> " + (parent?.toString() ?: "null")}


    }

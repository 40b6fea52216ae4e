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
         * Both use child!!, so a node without a child throws.
         */
        public override fun process(c: Char):
                MaskedInputState{ if(literal == c) return MaskedInputState(child!!,c,true,null) else return MaskedInputState(child!!,literal,
             false,null)}
        /**
         * Advancing without input puts in the literal, with false.
         */
        public override fun advance(): MaskedInputState{ return MaskedInputState(child!!,literal,false,null)}
        public override fun toString(): String{ return literal.toString() + " -> " + (child?.toString() ?: "null")}


    }

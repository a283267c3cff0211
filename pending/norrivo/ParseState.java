package norrivo;

/**
 * Immutable parse node: emitted ops, current type, pending literal length and total cost in bits.
 */
public final class ParseState {
    public static final ParseState EMPTY = new ParseState(EncodeOp.ROOT, 0, 0, 0);

    public final EncodeOp op;

    /** Index into operation table. */
    public final int type;

    /** Length of the pending literal run, or 0 if there is none. */
    public final int run;

    public final int cost;

    public ParseState(EncodeOp op, int type, int run, int cost) {
        this.op = op;
        this.type = type;
        this.run = run;
        this.cost = cost;
    }

    /** Extend literal with next byte. */
    public ParseState extend(int pos) {
        int run0 = run;
        int cost0 = cost;
        EncodeOp op = this.op;
        int type = this.type;

        // Leave types 4 and 2 for type 0 before the run continues.
        if (type == 4 || type == 2) {
            int info = CostTable.COST[type][0];
            // COST entries pack the switch cost in bits in the high 16 bits and the switch code in
            // the low 16.
            int costBit = info >> 16;
            int type0 = 0xffff & info;
            op = new BitRun(op, type0, costBit);
            type = 0;
            cost0 += costBit;
        }

        // Grow the run, and update costs.
        int runCost;
        // Bytes 1 and 32 pay a 10-bit header plus 8 data bits, and byte 63 pays 1 more. So 62
        // bytes cost 20 header bits and 63 cost 21, matching one 5+16 header.
        if (run0 == 0 || run0 == 31) {
            runCost = 18;
        } else if (run0 == 62) {
            runCost = 9;
        } else {
            runCost = 8;
        }
        runCost += cost0;
        ++run0;

        ParseState newLit;
        newLit = new ParseState(op, type, run0, runCost);
        // Close the run once it reaches its maximum length.
        if (run0 == 2078) {
            newLit = newLit.closeRun(pos + 1);
        }

        return newLit;
    }

    public ParseState closeRun(int pos) {
        if (run == 0) return this;
        // The run ends before pos, so it starts at pos minus run; with no pending run this state
        // is returned as is.
        return new ParseState(new LiteralRun(op, pos - run, run), type, 0, cost);
    }

    public boolean canReach(ParseState that) {
        int cost = this.cost;
        // Adds only the switch cost to that type; equal cost still counts as reachable.
        int cTrans = (CostTable.COST[type][that.type]) >> 16;
        cost += cTrans;

        // Penalty when that state has a pending run and this one has none or a longer one.
        int offset = that.run;
        if (offset > 0 && (run == 0 || run > offset)) cost += 10;

        return (cost <= that.cost);
    }

    /**
     * Switches to the given type if needed and appends a code in it.
     * @param state type to switch to.
     * @param match code appended in that type.
     */
    public ParseState transitionTo(int state, int match) {
        int cost = this.cost;
        EncodeOp op = this.op;
        int type = this.type;

        if (state != type) {
            int info = CostTable.COST[type][state];
            int costBit = info >> 16;
            int type0 = 0xffff & info;
            op = new BitRun(op, type0, costBit);
            cost += costBit;
        }

        // Codes are 4 bits in type 2 and 5 bits in every other type.
        int ct = (state == 2) ? 4 : 5;
        op = new BitRun(op, match, ct);
        return new ParseState(op, state, 0, cost += ct);
    }

    public ParseState addDistance(int state, int offset) {
        EncodeOp op = this.op;
        int type = this.type;

        // The type does not change; the cost is the code plus a 5-bit offset, so 9 bits from type
        // 2 and 10 otherwise.
        int cost = 0;

        int ct = (type == 2) ? 4 : 5;
        op = new BitRun(op, CostTable.CODES[type][state], ct);
        op = new BitRun(op, offset, 5);
        cost += ct + 5;

        return new ParseState(op, this.type, 0, this.cost + cost);
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", CostTable.NAMES[type], cost, run);
    }
}

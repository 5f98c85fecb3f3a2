package qualatra.parse2;

import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.environment.CasesEnvironment;
import qualatra.environment.EndCommand;
import qualatra.expr2.Cell;
import qualatra.expr2.ExprException;
import qualatra.expression.EmptyToken;
import qualatra.expression.Expandable;
import qualatra.expression.Subexpression;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.parse.Factory;
import qualatra.tex.TexParseException;
import qualatra.token2.TokenFactory;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Token list holding one parsed row of an array-style environment.
 *
 * <p>The row keeps its cells split on column separators, nested environments
 * as whole begin/end pairs, and the newline command that closes the row.</p>
 */
public class ArrayGroup extends TokenList {
    public String firstText = "X19fU3RySFZoRG90UWdqSQ==";

    /**
     * Opens the term that wraps a single cell.
     */
    public final void appendOpenBrace(ExpressionList list) {
        list.add(BracketFactory.createDefaultTermOpen());
    }

    public final void appendCloseBrace(ExpressionList list) {
        list.add(BracketFactory.createTermClose());
    }

    /**
     * Adds the same close term as appendCloseBrace. It pairs with appendOpenGroup.
     */
    public final void appendCloseGroup(ExpressionList list) {
        list.add(BracketFactory.createTermClose());
    }

    /**
     * Identifies row terminators encountered while rendering cells.
     */
    public final boolean isTerminator(Token token) {
        // A null token counts as a row end, just like a tabular newline.
        return token == null || token instanceof TabularNewlineCommand;
    }

    /**
     * Opens the term that wraps the full rendered row.
     */
    public final void appendOpenGroup(ExpressionList list) {
        list.add(BracketFactory.createDefaultTermOpen());
    }

    /**
     * Creates a new empty group with this list's capacity.
     *
     * @return a new empty {@link TokenList}
     */
    @Override
    public TokenList createEmpty() {
        // Keeps the ArrayGroup type and capacity for empty copies made through TokenList.
        return new ArrayGroup(capacity());
    }

    /**
     * Creates a new empty array-style group with a capacity hint.
     *
     * @param capacity the initial capacity hint for the backing list
     */
    public ArrayGroup(int capacity) {
        super(capacity);
    }

    public ArrayGroup() {
        super();
    }

    /**
     * Parses the token sequence that makes up this array-style group.
     *
     * <p>Leading filler tokens are skipped and cells are split on column
     * separators until a newline command or an unmatched end command.</p>
     *
     * @param tokenizer the tokenizing context
     * @param tail the token list the row is read from
     * @throws TexParseException propagated from token access
     */
    public ArrayGroup(Tokenizer tokenizer, TokenList tail)
            throws TexParseException {
        // parseRows consumes tokens from tail, so the caller's list changes.
        this();
        parseRows(tokenizer, tail);
    }

    /**
     * Evaluates the array-style group directly against the supplied tokenizer.
     *
     * @param tokenizer the tokenizing context
     * @return the expanded token list for this operation
     * @throws TexParseException when nested tokens cannot be rendered
     */
    @Override
    public ExpressionList evaluate(Tokenizer tokenizer)
            throws TexParseException {
        // The tokenizer is its own token source. evaluateIn tests tail == tokenizer to choose how
        // the terminator is evaluated.
        return evaluateIn(tokenizer, tokenizer);
    }

    /**
     * Evaluates the array-style group with the supplied token list as source.
     *
     * <p>Each cell is rendered between open and close terms and cells are
     * joined by separators; a terminating newline command is evaluated in
     * place.</p>
     *
     * @param tokenizer the tokenizing context
     * @param tail the token list holding subsequent tokens
     * @return the expanded token list for this operation
     * @throws TexParseException when the scope has no style or nested tokens cannot be rendered
     */
    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tail)
            throws TexParseException {

        ExpressionList list = new ExpressionList();
        Cell cell = tokenizer.scope();
        // Rows need a scope with a style. Without one, ExprException is thrown before anything is
        // appended.
        if (cell.getStyle() == null) {
            throw new ExprException();
        }
        appendOpenGroup(list);

        // Defaults are applied after the row's open term and before the first cell is rendered.
        cell.applyDefaults();

        boolean empty = true;
        // pop drains this group, so a second evaluation finds no cells.
        while (size() > 0) {
            Token token = pop();
            if (isTerminator(token)) {
                appendCloseGroup(list);
                // This is an identity test. When reading straight from the tokenizer the
                // terminator uses evaluate; otherwise it uses evaluateIn on tail.
                if (tail == tokenizer) {
                    ExpressionList toks = token.evaluate(tokenizer);
                    // An empty result, or one holding only an open and a close term, adds neither
                    // a separator nor tokens.
                    if (hasContent(toks)) {
                        list.add(TokenFactory.termSeparatorToken());
                        list.addAll(toks);
                    }
                } else {
                    ExpressionList toks = token.evaluateIn(tokenizer, tail);
                    if (hasContent(toks)) {
                        list.add(TokenFactory.termSeparatorToken());
                        list.addAll(toks);
                    }
                }
                // Once a terminator has closed the row, the close after the loop is skipped.
                empty = false;
            } else {
                // For every cell, the start column is marked and then the scope moves to the next
                // column.
                cell.setStartColumn();
                tokenizer.scope().setStartColumn();
                Subexpression group;
                // A bare token is wrapped in a new group, so every cell is rendered the same way.
                if (token instanceof Subexpression) {
                    group = (Subexpression) token;
                } else {
                    group = tokenizer.factory().newGroup();
                    group.add(token);
                }
                appendOpenBrace(list);
                list.addAll(renderItem(tokenizer, group));
                appendCloseBrace(list);
                // No separator is added after the last cell or in front of a terminator.
                if (peekToken() != null && !isTerminator(peekToken())) {
                    list.add(TokenFactory.termSeparatorToken());
                }
            }
        }

        // A row that had no terminator gets its close term here, so the open group is still
        // closed.
        if (empty) {
            appendCloseGroup(list);
        }
        return list;
    }

    public final boolean hasContent(ExpressionList list) {
        // For example, [open, close] counts as empty, while [x] or [open, x, close] counts as
        // content.
        return list != null && !list.isEmpty()
                && !(list.size() == 2 && list.first().getType() == qualatra.types.TokenType.B_TERM_OPEN && list.last().getType() == qualatra.types.TokenType.B_TERM_CLOSE);
    }

    /**
     * Builds the row from separator tokens while keeping nested environments whole.
     */
    public void parseRows(Tokenizer tokenizer, TokenList tail)
            throws TexParseException {
        Factory factory = tokenizer.factory();
        Token token;
        do {
            // Leading empty tokens and BaseCommand instances are dropped. The first other token is
            // pushed back for the main loop.
            token = tail.evaluateFirst(tokenizer);
        } while (token instanceof EmptyToken || token instanceof BaseCommand);

        tail.addFirst(token);
        TokenList current = null;

        // Holds the names of environments opened inside this row. An end command only counts as
        // nested while this stack is not empty.
        Deque<String> marks = new ArrayDeque<String>();
        while (true) {
            Token item = tail.evaluateFirst(tokenizer);

            if (item instanceof IgnoreCommand) {
                // Each separator closes a cell. Two separators in a row store an empty group, so
                // an empty cell still takes a column.
                if (current == null) {
                    add(factory.newGroup());
                } else {
                    add(current);
                }
                current = null;
            } else if (item instanceof NewlineCommand) {
                if (current == null) {
                    add(factory.newGroup());
                } else {
                    add(current);
                }
                // Any other newline command is replaced by the factory's tabularnewline token, so
                // the row always ends with that command.
                add(!(item instanceof TabularNewlineCommand) ? factory
                        .lookup("tabularnewline") : item);
                // The row stops after its terminator, and the rest of tail is left for the next
                // row.
                return;
            } else if (item instanceof CasesEnvironment) {
                String name;
                // The name is read from the tokenizer when tail is the tokenizer, otherwise from
                // tail. An expandable name is expanded first, and the original is kept if
                // expansion returns null.
                Token token2 = tokenizer == tail ? tokenizer.readSkipping() : tail
                        .nextValue(tokenizer);
                if (token2 instanceof Expandable) {
                    Token expanded = tokenizer == tail ? ((Expandable) token2)
                            .expand(tokenizer) : ((Expandable) token2)
                            .expandWith(tokenizer, tail);
                    token2 = expanded != null ? expanded : token2;
                }
                name = token2.toText(tokenizer);
                marks.push(name);
                // The begin command and its named group are added to the row itself, not to the
                // pending cell.
                add(item);
                add(factory.newNamedGroup(name));
            } else if (item instanceof EndCommand) {
                String name;
                Token token2 = tokenizer == tail ? tokenizer.readSkipping() : tail
                        .nextValue(tokenizer);
                if (token2 instanceof Expandable) {
                    Token expanded = tokenizer == tail ? ((Expandable) token2)
                            .expand(tokenizer) : ((Expandable) token2)
                            .expandWith(tokenizer, tail);
                    token2 = expanded != null ? expanded : token2;
                }
                name = token2.toText(tokenizer);
                // An end with no nested environment open belongs to the enclosing array. It is
                // pushed back name group first, so the end command is read first, and the row
                // stops.
                if (marks.size() == 0) {
                    tail.addFirst(factory.newNamedGroup(name));
                    tail.addFirst(item);
                    break;
                }
                marks.pop();
                add(item);
                add(factory.newNamedGroup(name));
            } else {
                if (current == null) {
                    current = factory.newGroup();
                }
                current.add(item);
            }
        }
        // After an unmatched end, a pending cell is kept as the last column.
        if (current != null) {
            add(current);
        }
    }

    /**
     * Renders one parsed cell, reading further tokens from this group.
     */
    public final ExpressionList renderItem(Tokenizer tokenizer, Subexpression item)
            throws TexParseException {
        // This group is the token source, so a cell can consume items that follow it in the row.
        return item.evaluateIn(tokenizer, this);
    }
}

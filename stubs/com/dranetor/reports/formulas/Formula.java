// Stand-in for the report engine's formula evaluator (fields, numbers, strings, operators, summary calls).
package com.dranetor.reports.formulas;

import com.dranetor.reports.common.CrystalException;

import java.math.BigDecimal;
import java.math.MathContext;

public final class Formula
{
    public interface Fields { Object value(String form) throws CrystalException; }

    public static final String[] OPERATORS = { "<=", ">=", "<>", "=", "<", ">", "+", "-", "*", "/", "and", "or", "not" };
    private static final String[] SIGNS = { "-0", "+0", "-+", "0", "-", "+" };
    private final String text;
    private final Fields fields;
    private int at;

    private Formula(String text, Fields fields) { this.text = text; this.fields = fields; }

    public static Object evaluate(String text, Fields fields) throws CrystalException
    {
        Formula f = new Formula(text, fields);
        Object value = f.logic(true);
        if (f.more()) throw f.error("unexpected " + text.substring(f.at));
        return value;
    }

    public static BigDecimal number(Object value) { return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString()); }

    public static int compare(Object a, Object b)
    {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        return a instanceof Number && b instanceof Number ? number(a).compareTo(number(b)) : a.toString().compareTo(b.toString());
    }

    private CrystalException error(String message) { return new CrystalException("Formula error at " + at + " in " + text + ": " + message, null); }

    private boolean more()
    {
        while (at < text.length() && text.charAt(at) <= ' ') at++;
        return at < text.length();
    }

    private boolean eat(String word)
    {
        if (!more() || !text.regionMatches(true, at, word, 0, word.length())) return false;
        at += word.length();
        return true;
    }

    private char next(String ops) { return more() && ops.indexOf(text.charAt(at)) >= 0 ? text.charAt(at++) : 0; }

    private Object logic(boolean or) throws CrystalException
    {
        Object v = or ? logic(false) : not();
        while (eat(or ? "or" : "and"))
        {
            boolean a = Boolean.TRUE.equals(v), b = Boolean.TRUE.equals(or ? logic(false) : not());
            v = or ? a | b : a & b;
        }
        return v;
    }

    private Object not() throws CrystalException
    {
        if (eat("not")) return !Boolean.TRUE.equals(not());
        Object v = arithmetic(true);
        for (int i = 0; i < SIGNS.length; i++) if (eat(OPERATORS[i]))
        {
            Object w = arithmetic(true);
            int c = compare(v, w);
            return v != null && w != null && SIGNS[i].contains(c < 0 ? "-" : c > 0 ? "+" : "0");
        }
        return v;
    }

    private Object arithmetic(boolean sum) throws CrystalException
    {
        Object v = sum ? arithmetic(false) : next("-") != 0 ? number(atom()).negate() : atom();
        for (char op; (op = next(sum ? "+-" : "*/")) != 0;)
        {
            Object w = sum ? arithmetic(false) : atom();
            if (op == '+' && (v instanceof String || w instanceof String)) v = (v == null ? "" : v) + (w == null ? "" : w.toString());
            else if (v != null && w != null)
            {
                BigDecimal x = number(v), y = number(w);
                v = op == '+' ? x.add(y) : op == '-' ? x.subtract(y) : op == '*' ? x.multiply(y) : x.divide(y, MathContext.DECIMAL64);
            }
            else v = null;
        }
        return v;
    }

    private Object atom() throws CrystalException
    {
        if (!more()) throw error("a value is missing");
        int start = at;
        char c = text.charAt(at++);
        if (c == '(')
        {
            Object v = logic(true);
            if (next(")") == 0) throw error(") expected");
            return v;
        }
        if (c == '{' || c == '"' || c == '\'')
        {
            at = text.indexOf(c == '{' ? '}' : c, at) + 1;
            if (at == 0) throw error("unclosed " + c);
            return c == '{' ? fields.value(text.substring(start, at)) : text.substring(start + 1, at - 1);
        }
        while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || text.charAt(at) == '.')) at++;
        String word = text.substring(start, at);
        if (Character.isDigit(c) || c == '.') return number(word);
        if (word.matches("(?i)true|false")) return Boolean.valueOf(word);
        if (!Character.isLetter(c) || next("(") == 0) throw error("unknown word " + word);
        int args = at;
        for (int depth = 1; depth > 0; at++)
        {
            if (at >= text.length()) throw error(") expected");
            depth += text.charAt(at) == '(' ? 1 : text.charAt(at) == ')' ? -1 : 0;
        }
        return fields.value(word + " (" + text.substring(args, at - 1).trim() + ")");
    }
}

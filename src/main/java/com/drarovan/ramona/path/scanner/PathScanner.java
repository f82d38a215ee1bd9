/*
 * Turns a character stream into path tokens one at a time, keeping a single character of lookahead
 * read from the reader. The constructor reads the first character and scans the first token, so
 * getToken is valid immediately afterwards. Each advanceToken either scans the next token from the
 * input or replays one from the tokens buffer. readChar keeps the offset, line and column current,
 * and each token captures them through currentLocation where it starts.
 */
package com.drarovan.ramona.path.scanner;

import java.io.IOException;
import java.io.Reader;
import java.util.LinkedList;
import java.util.List;

import unnamed.Checks;
import unnamed.NumberParseException;
import unnamed.Numbers;

public class PathScanner
{
    public PathScanner(final Reader reader)
        throws UnrecognizedTokenException, IOException
    {
        position = -1;
        line = 1;
        column = 1;
        atNewline = false;
        tokens = new LinkedList<>();
        pending = new LinkedList<>();
        tokenIndex = -1;
        this.reader = reader;
        readChar();
        // The counters are reset after the first read. On empty input readChar leaves position at
        // -1, which would give the EndToken an offset that SourceLocation rejects. On non-empty
        // input the first read has already moved column to 2.
        position = 0;
        line = 1;
        column = 1;
        advanceToken();
    }
    
    public Token getToken()
    {
        return currentToken;
    }
    
    public void advanceToken()
        throws UnrecognizedTokenException, IOException
    {
        // A fresh token is scanned when the buffer has not been entered (tokenIndex is -1) or when
        // its last token is current. Otherwise the next buffered token is replayed.
        if (tokenIndex == -1 || tokenIndex >= tokens.size() - 1)
        {
            // Cleared so that the assertion below catches any branch that sets no token.
            currentToken = null;
            skipWhitespace();
            if (currentChar == -1)
            {
                currentToken = new EndToken(currentLocation());
                return;
            }
            // The first character decides the token kind: a digit starts a number, a letter or '_'
            // starts an identifier, and anything else must be a symbol.
            if (Character.isDigit(currentChar))
                readNumber();
            else if (Character.isLetter(currentChar) || currentChar == '_')
                readIdentifier();
            else
                readSymbol();
            assert Checks.verify(currentToken != null);
            // When pending is empty, the buffer is emptied and tokenIndex returns to -1, so the
            // next call scans again.
            if (hasMoreTokens())
                pushToken();
            else
            {
                tokens.clear();
                tokenIndex = -1;
            }
        } else
        {
            assert Checks.verify(tokens.get(tokenIndex) == currentToken);
            currentToken = tokens.get(++tokenIndex);
        }
    }
    
    private void skipWhitespace()
        throws IOException
    {
        // Character.isWhitespace covers newlines and tabs, so a path may be spread over several
        // lines.
        for (; currentChar != -1 && Character.isWhitespace(currentChar); readChar())
            ;
    }
    
    private void readSymbol()
        throws UnrecognizedTokenException, IOException
    {
        switch (currentChar)
        {
        case '/':
            currentToken = new SlashToken(currentLocation());
            break;

        case '#':
            currentToken = new HashToken(currentLocation());
            break;
            
        case '$':
            currentToken = new DollarToken(currentLocation());
            break;

        default:
            // The offset and line reported are those of the offending character, which is not
            // consumed.
            throw new UnrecognizedTokenException(position, line, (char)currentChar);
        }
        // Consumes the single symbol character so that the next scan starts after it.
        readChar();
    }
    
    private void readIdentifier()
        throws IOException
    {
        final SourceLocation start = currentLocation();
        final StringBuilder text = new StringBuilder();
        text.append((char)currentChar);
        readChar();
        // For "ab_1#x", the identifier is "ab_1", and scanning stops at '#'.
        for (; currentChar != -1 && (Character.isLetterOrDigit(currentChar) || currentChar == '_'); readChar())
            text.append((char)currentChar);

        currentToken = new IdentifierToken(start, text.toString());
    }
    
    /**
     * Reads digits only, with no sign. The end location is the character after the last digit.
     * "2147483648" exceeds int and becomes a LongToken; a number beyond long range throws.
     */
    private void readNumber()
        throws NumberOutOfRangeException, IOException
    {
        final SourceLocation start = currentLocation();
        final StringBuilder text = new StringBuilder();
        text.append((char)currentChar);
        readChar();
        for (; currentChar != -1 && Character.isDigit(currentChar); readChar())
            text.append((char)currentChar);

        final String digits = text.toString();
        final SourceLocation end = currentLocation();
        try
        {
            final long value = Numbers.parseLong(digits);
            if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE)
                currentToken = new LongToken(start, end, value);
            else
                currentToken = new IntToken(start, end, (int)value);
        }
        catch (NumberParseException e)
        {
            // The text holds only digits, so it fails only when it is out of long range.
            throw new NumberOutOfRangeException(start.getOffset(), start.getLine(), digits);
        }
    }
    
    private void readChar()
        throws IOException
    {
        currentChar = reader.read();
        if (atNewline)
        {
            line++;
            position++;
            column = 1;
        } else if (currentChar != -1)
        {
            position++;
            column++;
        }
        atNewline = currentChar == '\n';
    }
    
    public boolean hasMoreTokens()
    {
        return !pending.isEmpty();
    }
    
    private void pushToken()
    {
        // Appends the current token to the replay buffer. tokenIndex must point at the buffer's
        // last entry beforehand, and after the add it points at the new token.
        assert Checks.verify(tokenIndex == tokens.size() - 1);
        assert Checks.verify(currentToken != null);
        assert Checks.verify(tokens.isEmpty() || tokens.get(tokens.size() - 1) != currentToken);
        assert Checks.verify(tokens.isEmpty() || tokens.get(tokens.size() - 1).getLocation().getLine() <= line);
        tokens.add(currentToken);
        tokenIndex++;
    }
    
    private SourceLocation currentLocation()
    {
        return new SourceLocation(line, column, position);
    }
    
    private final Reader reader;
    private int currentChar;
    private int position;
    private int line;
    private int column;
    private boolean atNewline;
    private List<Token> tokens;
    private List<Token> pending;
    private int tokenIndex;
    private Token currentToken;
}

/*
 * Builds a chain of model path steps from scanned tokens by recursive descent with one token of
 * lookahead. parse runs pathWithRoot and then demands the end token. pathWithRoot starts from the
 * root path and reads slash-separated steps through parseStep, and each new step wraps the
 * previous one as its parent. The token helpers all read and advance the one shared scanner, so
 * parsing consumes it.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.path.scanner.DollarToken;
import com.drarovan.ramona.path.scanner.EndToken;
import com.drarovan.ramona.path.scanner.HashToken;
import com.drarovan.ramona.path.scanner.IdentifierToken;
import com.drarovan.ramona.path.scanner.IntToken;
import com.drarovan.ramona.path.scanner.PathScanner;
import com.drarovan.ramona.path.scanner.SlashToken;
import com.drarovan.ramona.path.scanner.Token;
import com.drarovan.ramona.path.scanner.UnrecognizedTokenException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import unnamed.Checks;

public class PathParser
{
    public PathParser(final PathScanner scanner)
    {
        assert Checks.verify(scanner != null);
        this.scanner = scanner;
    }

    public static ModelPath parse(final PathScanner scanner)
        throws UnrecognizedTokenException, IOException, UnexpectedTokenException
    {
        final PathParser parser = new PathParser(scanner);
        final ModelPath path = parser.pathWithRoot();
        // Requiring EndToken rejects any leftover input. For "a b", the loop stops after "a", and
        // the identifier "b" then raises UnexpectedTokenException.
        parser.expectToken(EndToken.class);
        return path;
    }
    
    public static ModelPath parse(final Reader reader)
        throws UnrecognizedTokenException, IOException, UnexpectedTokenException
    {
        return parse(new PathScanner(reader));
    }
    
    public static ModelPath parse(final String text)
        throws UnrecognizedTokenException, UnexpectedTokenException
    {
        // A StringReader raises IOException only once it is closed, and this fresh reader is not
        // closed, so the checked exception is rethrown unchecked.
        try
        { return parse(new StringReader(text)); } 
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public ModelPath pathWithRoot()
        throws IOException, UnexpectedTokenException, UnrecognizedTokenException
    {
        // Each pass of the loop either ends at '$', takes a step after '/', or stops. Only the
        // first step may omit its leading slash, and empty input returns the root at once. For
        // "a/3#2": pass one parses "a" as a MemberPath; pass two accepts '/' and builds
        // IdIndexPath(that, 3, 2); pass three finds neither '$' nor '/' and returns.
        ModelPath base = RootPath.getInstance();
        boolean isFirst = true;
        while (acceptToken(DollarToken.class) == null)
        {
            if (acceptToken(SlashToken.class) != null)
            {
                base = parseStep(base);
            }
            else if (!isFirst || isNext(EndToken.class))
                return base;
            else
                base = parseStep(base);
            isFirst = false;
        }
        // The '$' ends the loop and must be followed by an int or an identifier, which becomes the
        // last step. For example, "a$5" gives SingleIdPath(MemberPath(root, "a"), 5). A '$'
        // directly after '/' fails, because parseStep expects an identifier there.
        final IntToken objectId = (IntToken) acceptToken(IntToken.class);
        if (objectId != null)
        {
            base = new SingleIdPath(base, objectId.getIntValue());
        }
        else
        {
            final String name = ((IdentifierToken) expectToken(IdentifierToken.class)).text();
            base = new SingleNamedPath(base, name);
        }
        return base;
    }

    public ModelPath parseStep(final ModelPath parent)
        throws UnrecognizedTokenException, IOException, UnexpectedTokenException
    {
        // Ints are tried first. A LongToken is not an IntToken, so an id beyond int range falls
        // through to the identifier branch and raises UnexpectedTokenException.
        Token token = acceptToken(IntToken.class);
        if (token == null)
        {
            token = expectToken(IdentifierToken.class);
        }
        // A '#' must be followed by an int index. The four forms name#i, id#i, name and id map to
        // NamedIndexPath, IdIndexPath, MemberPath and IdPath.
        if (acceptToken(HashToken.class) != null)
        {
            final int index = ((IntToken) expectToken(IntToken.class)).getIntValue();
            if (token instanceof IdentifierToken)
            {
                final String name = ((IdentifierToken) token).text();
                return new NamedIndexPath(parent, name, index);
            } else
            {
                final int objectId = ((IntToken) token).getIntValue();
                return new IdIndexPath(parent, objectId, index);
            }
        }
        if (token instanceof IdentifierToken)
        {
            final String name = ((IdentifierToken) token).text();
            return new MemberPath(parent, name);
        }
        else
        {
            final int id = ((IntToken) token).getIntValue();
            return new IdPath(parent, id);
        }
    }
    
    /**
     * Matching uses isAssignableFrom, so a subclass token also passes; for example, asking for
     * LongToken would accept an IntToken. Unlike acceptToken, a mismatch throws instead of
     * returning null.
     */
    protected Token expectToken(final Class tokenClass)
        throws UnexpectedTokenException, IOException, UnrecognizedTokenException
    {
        final Token token = currentToken();
        if (tokenClass.isAssignableFrom(token.getClass()))
        {
            advance();
            return token;
        } else
        {
            throw new UnexpectedTokenException(token, tokenClass);
        }
    }
    
    protected Token acceptToken(final Class tokenClass)
        throws IOException, UnrecognizedTokenException
    {
        final Token token = currentToken();
        if (tokenClass.isAssignableFrom(token.getClass()))
        {
            advance();
            return token;
        } else
        {
            return null;
        }
    }

    /**
     * Peeks at the current token without advancing the scanner.
     */
    protected boolean isNext(final Class tokenClass)
    {
        return tokenClass.isAssignableFrom(currentToken().getClass());
    }
    
    protected Token currentToken()
    {
        return scanner.getToken();
    }

    protected void advance()
        throws IOException, UnrecognizedTokenException
    {
        scanner.advanceToken();
    }

    private final PathScanner scanner;
}

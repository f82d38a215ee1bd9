/*
 * Single shared empty path that resolves to the Context itself and writes no text. Other steps
 * compare their parent against getInstance() to drop the separator that would follow it.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Value;

import java.io.Writer;

import unnamed.Checks;

public class RootPath extends ModelPath
{
    public static final RootPath getInstance()
    {
        return INSTANCE;
    }

    private RootPath()
    {
    }

    public ModelObject resolveSelf(Context pContext)
    {
        assert Checks.verify(pContext != null);

        // The context must itself be a ModelObject; otherwise this cast throws ClassCastException.
        return (ModelObject) pContext;
    }

    @Override
    public void write(Writer pWriter, boolean optimizedNotation)
    {
    }

    @Override
    public Value resolve(Context pContext)
    {
        return resolveSelf(pContext);
    }

    private static final RootPath INSTANCE = new RootPath();
}

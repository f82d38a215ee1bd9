/*
 * Signals that the parser met a token whose class is not among the expected ones. It keeps the
 * offending token and the accepted classes, and turns them into message arguments for the base
 * exception.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.scanner.ExpressionToken;

import unnamed.Checks;

public class UnexpectedTokenException extends ExpressionParserException
{
   /**
    * The assertions require a non-null token and at least one expected class. The array is stored
    * as passed, without copying.
    */
   public UnexpectedTokenException(final ExpressionToken token, final Class[] expectedTypes)
   {
      assert Checks.verify(token != null);
      assert Checks.verify(expectedTypes != null);
      assert Checks.verify(expectedTypes.length >= 1);
      
      this.token = token;
      this.expectedTypes = expectedTypes;
   }

   public UnexpectedTokenException(final ExpressionToken token, final Class expectedType)
   {
      // Wraps the single class in a one-element array so both constructors share one path.
      this(token, new Class[]{expectedType});
   }
   
   /** Message arguments: the token's type name, its text, its location and the expected type names. */
   @Override
   protected Object[] getMessageArgs()
   {
      StringBuilder sb = new StringBuilder();

      // Joins the expected type names with ", ". For example, two classes give "first, second",
      // and one class gives just its name.
      for(int i = 0; i < expectedTypes.length; i++)
      {
         final Class c = expectedTypes[i];

         if(i > 0)
         {
            sb.append(", ");
         }

         sb.append(ExpressionToken.typeName(c));
      }

      return new Object[]{ExpressionToken.typeName(token.getClass()),token.text(),token.getLocation().toString(),sb.toString()};
   }
   
   private final ExpressionToken token;
   private final Class[] expectedTypes;
}

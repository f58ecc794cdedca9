/*
 * Builds three shared ComposableLambda constants once, in the static initializer, each wrapping a
 * fixed content function with its own numeric key and false as the third argument; two wrap
 * FilterSpacerItem instances and one wraps ContentLambda.EMPTY_CONTENT.
 */
package app.filters;

import lambdas.ComposableLambda;

public abstract class ComposeLambdaConstants {
   public static final ComposableLambda FIRST_LAMBDA_CONSTANT;
   public static final ComposableLambda SECOND_LAMBDA_CONSTANT;
   public static final ComposableLambda THIRD_LAMBDA_CONSTANT;

   static {
      FilterSpacerItem spacerItem = FilterSpacerItem.spacerItem;
      FIRST_LAMBDA_CONSTANT = new ComposableLambda(-1639391184, spacerItem, false);
      FilterSpacerItem columnItem = FilterSpacerItem.columnItem;
      SECOND_LAMBDA_CONSTANT = new ComposableLambda(-21702439, columnItem, false);
      ContentLambda emptyContent = ContentLambda.EMPTY_CONTENT;
      THIRD_LAMBDA_CONSTANT = new ComposableLambda(-488944208, emptyContent, false);
   }
}

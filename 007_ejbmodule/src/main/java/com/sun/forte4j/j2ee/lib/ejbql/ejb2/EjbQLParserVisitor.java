/*
 * Declares one visit overload per query-tree node class, plus one for the base SimpleNode, and
 * implementers must define all 58. Java picks the overload at compile time from the static type of
 * the node argument. Each node class therefore reaches its own method only when the caller holds
 * it by its exact type. The data argument carries state down the traversal, and the returned
 * Object hands a result back to the caller, so a visitor can compute values without fields of its
 * own. Adding a node class means adding an overload here and to every implementer.
 */
package com.sun.forte4j.j2ee.lib.ejbql.ejb2;

/**
 * Visits the nodes of an EJB QL query tree; each visit gets the node and the data passed along
 * and returns the data for the caller.
 */
public interface EjbQLParserVisitor {
    Object visit(ASTQuery node, Object data);
    Object visit(ASTStringExpr node, Object data);
    Object visit(ASTUntypedExpr node, Object data);
    Object visit(ASTCollectionMemberExpr node, Object data);
    Object visit(ASTStringFunctions node, Object data);
    Object visit(ASTEmptyCollectionComparisonExpr node, Object data);
    Object visit(ASTArithmeticTerm node, Object data);
    Object visit(ASTRangeVarDecl node, Object data);
    Object visit(ASTConditionalTerm node, Object data);
    Object visit(ASTSubstring node, Object data);
    Object visit(ASTStringLiteral node, Object data);
    Object visit(ASTBetweenExpr node, Object data);
    Object visit(ASTInExpr node, Object data);
    Object visit(ASTConditionalExpr node, Object data);
    Object visit(ASTFromClause node, Object data);
    Object visit(ASTIdentificationVar node, Object data);
    Object visit(ASTNullComparisonExpr node, Object data);
    Object visit(ASTArithmeticValue node, Object data);
    Object visit(ASTIdentificationVarDecl node, Object data);
    Object visit(ASTAbstractSchemaName node, Object data);
    Object visit(ASTSingleValuedPathExpr node, Object data);
    Object visit(ASTConcat node, Object data);
    Object visit(ASTCmpField node, Object data);
    Object visit(ASTAbs node, Object data);
    Object visit(ASTStringPrimary node, Object data);
    Object visit(ASTComparisonExpr node, Object data);
    Object visit(ASTSingleValuedField node, Object data);
    Object visit(ASTConditionalPrimary node, Object data);
    Object visit(ASTCharLiteral node, Object data);
    Object visit(ASTLength node, Object data);
    Object visit(ASTInputParam node, Object data);
    Object visit(ASTNumericLiteral node, Object data);
    Object visit(ASTCollectionMemberDecl node, Object data);
    Object visit(ASTSqrt node, Object data);
    Object visit(ASTExactNumericLiteral node, Object data);
    Object visit(ASTSingleValuedCmrField node, Object data);
    Object visit(ASTLikeExpr node, Object data);
    Object visit(ASTCollectionValuedPathExpr node, Object data);
    Object visit(ASTBooleanValue node, Object data);
    Object visit(ASTBooleanLiteral node, Object data);
    Object visit(ASTSimpleConditionalExpr node, Object data);
    Object visit(ASTSingleValuedNavigation node, Object data);
    Object visit(ASTStringValue node, Object data);
    Object visit(ASTCollectionValuedCmrField node, Object data);
    Object visit(ASTArithmeticExpr node, Object data);
    Object visit(ASTNumericFunctions node, Object data);
    Object visit(ASTSelectClause node, Object data);
    Object visit(ASTArithmeticPrimary node, Object data);
    Object visit(ASTWhereClause node, Object data);
    /**
     * Chosen whenever the argument's static type is SimpleNode, even if the object is one of the
     * AST subclasses. That is why a generic walk over children typed as SimpleNode lands here
     * unless the node dispatches on its own exact type first.
     */
    Object visit(SimpleNode node, Object data);
    Object visit(ASTConditionalFactor node, Object data);
    Object visit(ASTLocate node, Object data);
    Object visit(ASTApproxNumericLiteral node, Object data);
    Object visit(ASTBooleanExpr node, Object data);
    Object visit(ASTArithmeticFactor node, Object data);
    Object visit(ASTNewIdentificationVar node, Object data);
    Object visit(ASTEntityValue node, Object data);
    Object visit(ASTEntityExpr node, Object data);
}

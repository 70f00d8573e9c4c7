/*
 * Supplies a base EJB QL parser visitor in which every overload, one per AST node type plus
 * SimpleNode, ignores its node and returns its data argument as given. Subclasses extend it and
 * override only the node types they care about, and every type they leave alone passes data
 * through. None of the methods descends into a node's children, so a walk goes only as deep as an
 * override takes it. The data object is the one piece of state carried from visit to visit.
 */
package com.sun.forte4j.j2ee.ejbmodule.compiler;

import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTAbs;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTAbstractSchemaName;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTApproxNumericLiteral;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTArithmeticExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTArithmeticFactor;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTArithmeticPrimary;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTArithmeticTerm;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTArithmeticValue;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTBetweenExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTBooleanExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTBooleanLiteral;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTBooleanValue;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTCharLiteral;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTCmpField;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTCollectionMemberDecl;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTCollectionMemberExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTCollectionValuedCmrField;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTCollectionValuedPathExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTComparisonExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTConcat;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTConditionalExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTConditionalFactor;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTConditionalPrimary;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTConditionalTerm;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTEmptyCollectionComparisonExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTEntityExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTEntityValue;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTExactNumericLiteral;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTFromClause;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTIdentificationVar;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTIdentificationVarDecl;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTInExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTInputParam;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTLength;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTLikeExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTLocate;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTNewIdentificationVar;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTNullComparisonExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTNumericFunctions;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTNumericLiteral;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTQuery;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTRangeVarDecl;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTSelectClause;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTSimpleConditionalExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTSingleValuedCmrField;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTSingleValuedField;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTSingleValuedNavigation;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTSingleValuedPathExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTSqrt;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTStringExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTStringFunctions;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTStringLiteral;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTStringPrimary;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTStringValue;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTSubstring;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTUntypedExpr;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.ASTWhereClause;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.EjbQLParserVisitor;
import com.sun.forte4j.j2ee.lib.ejbql.ejb2.SimpleNode;

/**
 * Class DefaultEjbQLVisitor is a default implementation of the parser
 * visitor interface.	All of its methods do nothing and return data
 * unchanged.	This class is provided to make visitors quicker to write, since
 * in many cases only a few of the visitor methods need to be overridden.
 *
 */
public class DefaultEjbQLVisitor implements EjbQLParserVisitor {
    /**
     * A visitor that overrides nothing and is started on a query gets back exactly the object it
     * passed in, for example the same list instance with no elements added.
     */
    public Object visit(ASTQuery node, Object data) {
        return data;
    }

    /**
     * No overload here touches the node's children, so an override for a nested type such as a
     * string literal is reached only if the override for its enclosing node walks down to it.
     */
    public Object visit(ASTStringExpr node, Object data) {
        return data;
    }

    public Object visit(ASTUntypedExpr node, Object data) {
        return data;
    }

    public Object visit(ASTCollectionMemberExpr node, Object data) {
        return data;
    }

    public Object visit(ASTStringFunctions node, Object data) {
        return data;
    }

    public Object visit(ASTEmptyCollectionComparisonExpr node, Object data) {
        return data;
    }

    public Object visit(ASTArithmeticTerm node, Object data) {
        return data;
    }

    /**
     * A subclass collecting declared variables needs this overload, the collection-member one, and
     * a descent from an enclosing override; overriding this alone is not enough, since nothing
     * above it recurses.
     */
    public Object visit(ASTRangeVarDecl node, Object data) {
        return data;
    }

    public Object visit(ASTConditionalTerm node, Object data) {
        return data;
    }

    public Object visit(ASTSubstring node, Object data) {
        return data;
    }

    public Object visit(ASTStringLiteral node, Object data) {
        return data;
    }

    public Object visit(ASTBetweenExpr node, Object data) {
        return data;
    }

    public Object visit(ASTInExpr node, Object data) {
        return data;
    }

    public Object visit(ASTConditionalExpr node, Object data) {
        return data;
    }

    /**
     * The from, where and select clause overloads all pass data through, so a subclass that
     * inspects one clause can leave the other two alone without changing the returned data.
     */
    public Object visit(ASTFromClause node, Object data) {
        return data;
    }

    public Object visit(ASTIdentificationVar node, Object data) {
        return data;
    }

    public Object visit(ASTNullComparisonExpr node, Object data) {
        return data;
    }

    public Object visit(ASTArithmeticValue node, Object data) {
        return data;
    }

    public Object visit(ASTIdentificationVarDecl node, Object data) {
        return data;
    }

    public Object visit(ASTAbstractSchemaName node, Object data) {
        return data;
    }

    public Object visit(ASTSingleValuedPathExpr node, Object data) {
        return data;
    }

    public Object visit(ASTConcat node, Object data) {
        return data;
    }

    public Object visit(ASTCmpField node, Object data) {
        return data;
    }

    public Object visit(ASTAbs node, Object data) {
        return data;
    }

    public Object visit(ASTStringPrimary node, Object data) {
        return data;
    }

    public Object visit(ASTComparisonExpr node, Object data) {
        return data;
    }

    public Object visit(ASTSingleValuedField node, Object data) {
        return data;
    }

    public Object visit(ASTConditionalPrimary node, Object data) {
        return data;
    }

    public Object visit(ASTCharLiteral node, Object data) {
        return data;
    }

    public Object visit(ASTLength node, Object data) {
        return data;
    }

    /**
     * Input parameters get no special handling; a subclass that counts or types parameters sees
     * nothing unless it overrides this method.
     */
    public Object visit(ASTInputParam node, Object data) {
        return data;
    }

    public Object visit(ASTNumericLiteral node, Object data) {
        return data;
    }

    public Object visit(ASTCollectionMemberDecl node, Object data) {
        return data;
    }

    public Object visit(ASTSqrt node, Object data) {
        return data;
    }

    /**
     * The numeric, string, char and boolean literal overloads all ignore the literal's value; the
     * result is the caller's data, never anything read from the node.
     */
    public Object visit(ASTExactNumericLiteral node, Object data) {
        return data;
    }

    public Object visit(ASTSingleValuedCmrField node, Object data) {
        return data;
    }

    public Object visit(ASTLikeExpr node, Object data) {
        return data;
    }

    public Object visit(ASTCollectionValuedPathExpr node, Object data) {
        return data;
    }

    public Object visit(ASTBooleanValue node, Object data) {
        return data;
    }

    public Object visit(ASTBooleanLiteral node, Object data) {
        return data;
    }

    public Object visit(ASTSimpleConditionalExpr node, Object data) {
        return data;
    }

    public Object visit(ASTSingleValuedNavigation node, Object data) {
        return data;
    }

    public Object visit(ASTStringValue node, Object data) {
        return data;
    }

    public Object visit(ASTCollectionValuedCmrField node, Object data) {
        return data;
    }

    public Object visit(ASTArithmeticExpr node, Object data) {
        return data;
    }

    public Object visit(ASTNumericFunctions node, Object data) {
        return data;
    }

    public Object visit(ASTSelectClause node, Object data) {
        return data;
    }

    public Object visit(ASTArithmeticPrimary node, Object data) {
        return data;
    }

    public Object visit(ASTWhereClause node, Object data) {
        return data;
    }

    /**
     * Java picks this overload by the static type of the argument, so it runs only when the caller
     * holds the node as a SimpleNode rather than as a specific AST subtype; it too just hands data
     * back.
     */
    public Object visit(SimpleNode node, Object data) {
        return data;
    }

    public Object visit(ASTConditionalFactor node, Object data) {
        return data;
    }

    public Object visit(ASTLocate node, Object data) {
        return data;
    }

    public Object visit(ASTApproxNumericLiteral node, Object data) {
        return data;
    }

    /**
     * Because the value returned equals the value given, a subclass can feed one visit's result
     * into the next and lose nothing at nodes it does not override; a null data argument comes
     * back as null.
     */
    public Object visit(ASTBooleanExpr node, Object data) {
        return data;
    }

    public Object visit(ASTArithmeticFactor node, Object data) {
        return data;
    }

    public Object visit(ASTNewIdentificationVar node, Object data) {
        return data;
    }

    public Object visit(ASTEntityValue node, Object data) {
        return data;
    }

    /**
     * An override may return an object of any type, since every return is typed Object; this
     * default keeps the caller's object unchanged.
     */
    public Object visit(ASTEntityExpr node, Object data) {
        return data;
    }
}

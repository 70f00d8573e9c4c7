package icecube.daq.db.domprodtest.test;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.LinkedList;

import junit.framework.Assert;

/**
 * Test double of a JDBC statement: it answers the queries and updates queued on it, in the order
 * they were queued, and fails on any other SQL.
 */
public class MockStatement
    implements InvocationHandler
{
    private LinkedList expected = new LinkedList();
    private Statement stmt;

    public MockStatement()
    {
        stmt = (Statement) proxy(Statement.class, this);
    }

    private static Object proxy(Class iface, InvocationHandler handler)
    {
        return Proxy.newProxyInstance(MockStatement.class.getClassLoader(),
                                      new Class[] { iface }, handler);
    }

    /**
     * Queue a query answered by one row.
     *
     * @param row column values, or <tt>null</tt> for no row
     */
    public void addExpectedQuery(String sql, String name, Object[] row)
    {
        addExpectedRows(sql, name,
                        row == null ? new Object[0][] : new Object[][] { row });
    }

    /**
     * Queue a query answered by the given rows.
     */
    public void addExpectedRows(String sql, String name, Object[][] rows)
    {
        expected.add(new Object[] { sql, name, rows });
    }

    /**
     * Queue an update that reports the given number of rows.
     */
    public void addExpectedUpdate(String sql, int rows)
    {
        expected.add(new Object[] { sql, sql, new Integer(rows) });
    }

    /**
     * @return the JDBC statement this object answers for
     */
    public Statement getStatement()
    {
        return stmt;
    }

    /**
     * Fail if a queued query or update was not issued.
     */
    public void verify()
    {
        if (!expected.isEmpty()) {
            Assert.fail("Not issued: " + ((Object[]) expected.getFirst())[1]);
        }
    }

    public Object invoke(Object proxy, Method method, Object[] args)
    {
        String name = method.getName();
        if (name.equals("executeQuery") || name.equals("executeUpdate")) {
            Assert.assertFalse("Unexpected SQL: " + args[0], expected.isEmpty());
            Object[] next = (Object[]) expected.removeFirst();
            Assert.assertEquals("Bad SQL for " + next[1], next[0], args[0]);
            if (name.equals("executeUpdate")) {
                return (Integer) next[2];
            }
            return proxy(ResultSet.class, new Rows((Object[][]) next[2]));
        } else if (name.equals("getConnection")) {
            return proxy(Connection.class, new InvocationHandler() {
                    public Object invoke(Object p, Method m, Object[] a)
                    {
                        if (m.getName().equals("getCatalog")) {
                            return "mock";
                        }
                        throw new UnsupportedOperationException(m.getName());
                    }
                });
        } else if (name.equals("close")) {
            return null;
        }
        throw new UnsupportedOperationException(name);
    }

    /** The rows of one query's result. */
    private static class Rows
        implements InvocationHandler
    {
        private Object[][] rows;
        private int index = -1;
        private boolean wasNull;

        Rows(Object[][] rows)
        {
            this.rows = rows;
        }

        public Object invoke(Object proxy, Method method, Object[] args)
        {
            String name = method.getName();
            if (name.equals("next")) {
                return Boolean.valueOf(++index < rows.length);
            } else if (name.equals("close")) {
                return null;
            } else if (name.equals("wasNull")) {
                return Boolean.valueOf(wasNull);
            }
            Object val = rows[index][((Integer) args[0]).intValue() - 1];
            wasNull = val == null;
            if (name.equals("getInt")) {
                return new Integer(val == null ? 0 : ((Number) val).intValue());
            } else if (name.equals("getString")) {
                return val == null ? null : val.toString();
            }
            throw new UnsupportedOperationException(name);
        }
    }
}

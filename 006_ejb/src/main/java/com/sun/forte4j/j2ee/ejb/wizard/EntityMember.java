package com.sun.forte4j.j2ee.ejb.wizard;

import org.openide.src.Type;

/**
 * A persistent field of an entity bean: its name and type in the bean class and, when it comes
 * from a database table, its column.
 */
public class EntityMember {
    private String columnName;
    private String columnType;
    private String memberName;
    private Type memberType;
    private boolean primaryKey;

    public EntityMember(String columnName, String columnType, String memberName, Type memberType,
                        boolean primaryKey) {
        this.columnName = columnName;
        this.columnType = columnType;
        this.memberName = memberName;
        this.memberType = memberType;
        this.primaryKey = primaryKey;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getColumnType() {
        return columnType;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String name) {
        memberName = name;
    }

    public Type getMemberType() {
        return memberType;
    }

    public void setMemberType(Type type) {
        memberType = type;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }
}

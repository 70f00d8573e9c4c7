/*
 * SuperUser extends Admin and adds admin management methods with empty bodies.
 */
package src;

public class SuperUser extends Admin{
    public SuperUser() {
    super();
    }
    public void addAdmin(){}
    public void deleteAdmin(){}
}

/*
 * Holds the class model for a service and edits it in memory until the wizard writes it out.
 * `setTarget` keeps two clones of the template's first class with its first nested class: the
 * original pair stays as loaded, and the customized pair receives every change. Renaming rewrites
 * method bodies as text, and adding or removing an IDL interface edits both the inner class's
 * interface list and the body of its `getTypes` method. `InterfaceObjects` drives `getImports` and
 * the methods that `getOuterClass` copies in. `setTarget` must run before the other edit methods,
 * because they dereference the customized classes, and most edits swallow their exceptions.
 */
package org.netbeans.modules.openoffice.wizard;

import java.util.Vector;

import org.openide.cookies.SourceCookie;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.src.ClassElement;
import org.openide.src.ConstructorElement;
import org.openide.src.Identifier;
import org.openide.src.Import;
import org.openide.src.MethodElement;
import org.openide.src.Type;

/** data of the java class representing a openoffice service */
public class OOServiceData  {
      /**
       * Pairs filled by `setTarget`; they stay null if the target has no classes.
       */
      protected org.openide.src.ClassElement original_outerclass;
      protected org.openide.src.ClassElement customized_outerclass;
      protected org.openide.src.ClassElement original_innerclass;
      protected org.openide.src.ClassElement customized_innerclass;  
      protected String PackageName;
      /**
       * Holds the `IDLInterface` objects chosen for the service, without duplicates as checked by
       * `equals` in `addIDLInterface`.
       */
      protected Vector InterfaceObjects = new Vector();
      
  /** Init the component */
    private void init() {
    }
  /** Set the targetfile generic to the service java file */
    public void setTarget(DataObject target) {
          // get the sourcecookie and initialize the members
        SourceCookie sc = target.getCookie(SourceCookie.class);
        org.openide.src.ClassElement c[] = sc.getSource().getClasses();
        
        try {
          if((c!=null) && (c.length!=0)) {
            // Two separate clones are taken so that edits to the customized pair leave the
            // original pair untouched.
            original_outerclass = (org.openide.src.ClassElement)c[0].clone();
            customized_outerclass = (org.openide.src.ClassElement)c[0].clone();
            ClassElement[] ci = original_outerclass.getClasses();
            ClassElement[] ciu = customized_outerclass.getClasses();
            original_innerclass = ci[0];
            customized_innerclass = ciu[0];
          }
        } catch(Exception e) {
        }
    }
  /** Set the targetfolder of the java class */
    public void setTargetFolder(DataFolder target) {
        // Builds the package name from the folder's path, using '.' as the separator.
        PackageName = ((DataObject)target).getPrimaryFile().getPackageNameExt('.','.');
    }
  /** Set the classname of the java class */
    public void setClassName(String cname) {

          try {
            // The old inner name must be read before the rename below, because it is the text
            // searched for in the method bodies.
            String oldName = ((org.openide.src.MemberElement)customized_innerclass).getName().toString();
            // For example, `cname` "Bar" gives the inner class "BarImplementation" and the outer
            // class "Bar".
            String newName = new StringBuffer().append(cname).append("Implementation").toString();
            customized_innerclass.setName(Identifier.create(newName));
            customized_outerclass.setName(Identifier.create(cname));
            MethodElement[] me = customized_innerclass.getMethods();
            // Each inner method body is scanned for the old inner name, and every match is
            // replaced with the new name. Methods without a match are left as they are. An edited
            // method is replaced by removing the old element and adding the edited clone.
            for(int i=0;i<=me.length-1;i++) {
              String newBody = "";
              org.openide.src.MethodElement methodecopy = (MethodElement)me[i].clone();
              String content = ((ConstructorElement)methodecopy).getBody().toString();
              int oldIndex = 1;
              int index = content.indexOf(oldName);
              if(index!=-1) {
                while(index!=-1) {
                  newBody = newBody + content.substring(oldIndex, index) + newName;
                  // The search continues just past the replaced match, so a name appearing several
                  // times is replaced each time.
                  oldIndex = index + oldName.length();
                  index = content.indexOf(oldName, oldIndex);
                }
              
                newBody = newBody + content.substring(oldIndex, content.length());
                try {
                  ((ConstructorElement)methodecopy).setBody(newBody);
                  customized_innerclass.removeMethod(me[i]);
                  customized_innerclass.addMethod(methodecopy);
                } catch(Exception ex) {
                  ex.printStackTrace(System.out);
                }
              }
            }
            
            // The same rewrite is applied to the outer class's methods, because they can refer to
            // the inner class by name.
            MethodElement[] mecustomized = customized_outerclass.getMethods();
            for(int i=0;i<=mecustomized.length-1;i++) {
              String newBody2 = "";
              org.openide.src.MethodElement methodecopy2 = (MethodElement)mecustomized[i].clone();
              String content2 = ((ConstructorElement)methodecopy2).getBody().toString();
              int oldIndex2 = 1;
              int index2 = content2.indexOf(oldName);
              if(index2!=-1) {
                while(index2!=-1) {
                  newBody2 = newBody2 + content2.substring(oldIndex2, index2) + newName;
                  oldIndex2 = index2 + oldName.length();
                  index2 = content2.indexOf(oldName, oldIndex2);
                }
                newBody2 = newBody2 + content2.substring(oldIndex2, content2.length());
                try {
                  ((ConstructorElement)methodecopy2).setBody(newBody2);
                  customized_outerclass.removeMethod(mecustomized[i]);
                  customized_outerclass.addMethod(methodecopy2);
                } catch(Exception ex) {
                    ex.printStackTrace(System.out);
                }
              }
            }

          } catch(Exception e) {
          }
    } 
  /** get the classname of the java class */
    public String getClassName() {
      return ((org.openide.src.MemberElement)customized_outerclass).getName().toString();
    } 
  /** Set the packagename of the java class */
    public void setPackage(String target) {
        PackageName = target;
    }
  /** get the packagename of the java class */
    public String getPackage() {
        return PackageName;
    }
  /** Add an IDL-Interface to the service */
    public boolean addIDLInterface(IDLInterface target) {
        for (int i=0; i < InterfaceObjects.size(); i++) {
            Object o1 = InterfaceObjects.get(i);
            if (o1 instanceof IDLInterface) {
                // A duplicate leaves the list and the class unchanged and returns false.
                if (((IDLInterface)o1).equals(target) ) {
                        return false;
                }
            }
        }
        InterfaceObjects.add(target);
        // Only a newly listed interface is added to the inner class's `implements` list and its
        // `getTypes` body.
        setInterface(target);
        return true;
    }
  /** Remove an IDL-Interface to the service */
    public void removeIDLInterface(String target) {
        for (int i=0; i < InterfaceObjects.size(); i++) {
            Object o = InterfaceObjects.get(i);
            // Matches on the simple IDL name, not on `equals` as adding does.
            if (((IDLInterface)o).getIDLName().getName().equals(target)) {
                removeInterface((IDLInterface)o);
                InterfaceObjects.remove(i);
            }
        }
    }

  /** get the implemented interfaces */
    public Identifier[] getInterfaces() {
        return customized_innerclass.getInterfaces();
    }

  /** Set an Interface to the innerclass */
    public void setInterface(IDLInterface target) {
        try {
              customized_innerclass.addInterface(Identifier.create(target.getIDLName().getName()));
              // search for the methode whit the name getTypes
              MethodElement mi = customized_innerclass.getMethod(Identifier.create("getTypes"), new Type[0]);
              MethodElement methodecopy = (MethodElement)mi.clone();
              String content = ((ConstructorElement)methodecopy).getBody();
              // For interface "XFoo" the inserted entry is `new Type( XFoo.class),` followed by a
              // newline. It goes in front of the first existing `new Type(` in the body.
              String entryTail = target.getIDLName().getName() + ".class),\n";
              int index = content.indexOf("new Type(");
              String newBody = content.substring(1, index) + "new Type( "+entryTail + content.substring(index, content.length());
              // The method is swapped for the edited clone, as in `setClassName`. If no `new
              // Type(` is found, the substring call throws and the exception is swallowed; by then
              // the interface has already been added at the line that calls `addInterface`.
              customized_innerclass.removeMethod(mi);
              ((ConstructorElement)methodecopy).setBody(newBody);
              customized_innerclass.addMethod(methodecopy);
        } catch(Exception e) {
        }
    }

  /** Remove an Interface to the innerclass */
    public void removeInterface(IDLInterface target) {
        try {
          customized_innerclass.removeInterface(Identifier.create(target.getIDLName().getName()));
          // Ermittle alle vorhandenen Type einträge
          MethodElement mi = customized_innerclass.getMethod(Identifier.create("getTypes"), new Type[0]);
          MethodElement methodecopy = (MethodElement)mi.clone();
          String content = ((ConstructorElement)methodecopy).getBody();
          // The text must match exactly what `setInterface` inserted, including the space, comma
          // and newline.
          String typeEntry = "new Type( " + target.getIDLName().getName() + ".class),\n";
        
          int sindex = content.indexOf(typeEntry);
          // The cut runs from the start of this entry up to the next `new Type( ` after it.
          int endindex = content.indexOf("new Type( ",sindex+1);
          String newBody = content.substring(1, sindex) +  content.substring(endindex, content.length());
          customized_innerclass.removeMethod(mi);
          ((ConstructorElement)methodecopy).setBody(newBody);
          customized_innerclass.addMethod(methodecopy);
        } catch(Exception e) {
        }
    }

  /** get the imports for the java class */
    public Import[] getImports() {
        // One import per listed interface, built from the qualifier of its IDL name; two
        // interfaces with the same qualifier yield duplicate entries.
        Import import1[] = new Import[InterfaceObjects.size()];
        for(int i=0;i<InterfaceObjects.size();i++) {
            import1[i] = new Import(Identifier.create(((IDLInterface)InterfaceObjects.get(i)).getIDLName().getQualifier()), true);
        }
        return import1;
    }

  /** set the Service name */
    public void setServiceName(String name) {
        try {
            // Get the field __serviceName from the class
            org.openide.src.FieldElement fe = customized_innerclass.getField(org.openide.src.Identifier.create("__serviceName"));
            // The name is stored as a quoted Java literal, for example "Writer" becomes `"Writer"`
            // with the quotes.
            fe.setInitValue(new StringBuffer().append("\"").append(name).append("\"").toString());
        } catch(Exception e) {
        }

    }

  /** get the Service name */
    public String getServiceName() {
            // Get the field __serviceName from the class
            org.openide.src.FieldElement fe = customized_innerclass.getField(org.openide.src.Identifier.create("__serviceName"));
            // Returns the initializer text, which after `setServiceName` still carries the quotes.
            return fe.getInitValue();
    }

  /** get the complete innerclass for the service */
    public org.openide.src.ClassElement getInnerClass() {
      return customized_innerclass;
    }
    
  /** get the complete java class for the service */
    public org.openide.src.ClassElement getOuterClass() {
        // Copies the methods of every listed interface into the inner class before the outer class
        // is returned. A failure on one interface is skipped and the loop goes on with the next
        // one.
        for(int i=0;i<InterfaceObjects.size();i++) {
            try {
              IDLInterface idli = (IDLInterface)InterfaceObjects.get(i);
              org.openide.src.MethodElement me[] = idli.getMethodes();
              customized_innerclass.addMethods(me);
            } catch(Exception e) {
            }
        }
       return customized_outerclass;
    }
    public final Vector getIDLInterfaces() {
        return InterfaceObjects;
    }
}

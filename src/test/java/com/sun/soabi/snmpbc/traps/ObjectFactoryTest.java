/*
 * Round-trips a traps document through JAXB. The traps.xml resource is read, checked, and extended
 * with a new binding and a third trap made by ObjectFactory. It is then marshalled to a string and
 * read back, and the new values and the untouched originals must both survive.
 */
package com.sun.soabi.snmpbc.traps;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import org.junit.Test;

public class ObjectFactoryTest {

    @Test
    public void readsEditsAndWritesATrapsDocument() throws Exception {
        // A context for the package name picks up the package's classes through its ObjectFactory.
        JAXBContext context = JAXBContext.newInstance("com.sun.soabi.snmpbc.traps");
        Unmarshaller unmarshaller = context.createUnmarshaller();
        Traps traps = (Traps) unmarshaller.unmarshal(getClass().getResource("traps.xml"));

        assertEquals(2, traps.getTrap().size());
        Trap linkDown = traps.getTrap().get(0);
        assertEquals("linkDown", linkDown.getName());
        assertEquals("1.3.6.1.6.3.1.1.5.3", linkDown.getOid());
        assertEquals(2, linkDown.getVarBinding().size());
        assertEquals("1.3.6.1.2.1.2.2.1.8", linkDown.getVarBinding().get(1).getOid());
        assertEquals("down", linkDown.getVarBinding().get(1).getValue());
        // The second trap starts with no bindings, so the added one is get(0) after reading back.
        assertTrue(traps.getTrap().get(1).getVarBinding().isEmpty());

        ObjectFactory factory = new ObjectFactory();
        VarBinding uptime = factory.createVarBinding();
        uptime.setOid("1.3.6.1.2.1.1.3.0");
        uptime.setValue("4711");
        traps.getTrap().get(1).getVarBinding().add(uptime);
        Trap warmStart = factory.createTrap();
        warmStart.setName("warmStart");
        warmStart.setOid("1.3.6.1.6.3.1.1.5.2");
        // The new trap has a name and OID but no bindings.
        traps.getTrap().add(warmStart);

        StringWriter out = new StringWriter();
        context.createMarshaller().marshal(traps, out);
        Traps back = (Traps) unmarshaller.unmarshal(new StringReader(out.toString()));

        assertEquals(3, back.getTrap().size());
        assertEquals("4711", back.getTrap().get(1).getVarBinding().get(0).getValue());
        assertEquals("1.3.6.1.6.3.1.1.5.2", back.getTrap().get(2).getOid());
        assertEquals("down", back.getTrap().get(0).getVarBinding().get(1).getValue());
    }
}

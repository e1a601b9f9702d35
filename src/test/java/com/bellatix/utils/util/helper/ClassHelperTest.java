/*
 * Tests ClassHelper and BeanHelper against classes that exist only in a scenario jar made at run
 * time. deployScenarioJar writes three sources and compiles them with the system Java compiler,
 * which needs a JDK, since getSystemJavaCompiler returns null on a bare runtime. It packs the
 * class files and registers a class loader for scenario Promo, and every test then loads or
 * instantiates these classes by name. Each generated class implements Supplier<String> and keeps a
 * text field that defaults to its own name. Its String constructor rejects an empty string, and
 * each class has a join(String, Integer) method and a nested Inner class.
 */
package com.bellatix.utils.util.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatix.model.Offer;
import com.bellatix.model.designer.EventParamTimeWindowDefinition;
import com.bellatix.utils.exception.LogicException;
import com.bellatix.utils.exception.SystemException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Builds ./scenarios/Promo.jar in the working directory, as a deployed scenario, and removes it
 * afterwards.
 */
class ClassHelperTest {

    /**
     * Resolved against the working directory.
     */
    static final File SCENARIOS = new File("scenarios");
    /**
     * True only when this test created the directory, so cleanup never deletes one that existed
     * before.
     */
    static boolean createdScenarios;

    @BeforeAll
    static void deployScenarioJar() throws Exception {
        Path src = Files.createTempDirectory("promo");
        List<String> files = new ArrayList<>();
        for (String name : new String[] {"PromoCO", "PromoEP", "PromoEventProcessor"}) {
            Path file = src.resolve(name + ".java");
            // Every name gets the same source. The nested Inner compiles to a separate class file,
            // which the jar must also hold.
            Files.write(file, ("public class " + name + " implements java.util.function.Supplier<String> {\n"
                    + "  public String text = \"" + name + "\";\n"
                    + "  public " + name + "() {}\n"
                    + "  public " + name + "(String text) { if (text.isEmpty()) throw new IllegalStateException(\"empty\"); this.text = text; }\n"
                    + "  public String get() { return text; }\n"
                    + "  public String join(String a, Integer b) { return a + b; }\n"
                    + "  public static class Inner {}\n"
                    + "}\n").getBytes());
            files.add(file.toString());
        }
        List<String> args = new ArrayList<>(List.of("-d", src.toString()));
        args.addAll(files);
        // Compiles into the source directory itself. run returns 0 on success, and the null
        // streams mean the standard ones.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));

        createdScenarios = SCENARIOS.mkdir();
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(SCENARIOS, "Promo.jar")))) {
            // The class files go to the jar root because the generated classes have no package.
            // The filter also picks up the Inner class files.
            for (File c : src.toFile().listFiles((d, n) -> n.endsWith(".class"))) {
                jar.putNextEntry(new JarEntry(c.getName()));
                jar.write(Files.readAllBytes(c.toPath()));
                jar.closeEntry();
            }
        }
        // Must come after the jar is written.
        GeneratedClassLoader.createClassLoadersForDeployedJars("Promo");
    }

    @AfterAll
    static void removeScenarioJar() throws Exception {
        GeneratedClassLoader.removeClassloaderForScenario("Promo");
        new File(SCENARIOS, "Promo.jar").delete();
        if (createdScenarios) {
            FileUtils.deleteDirectory(SCENARIOS);
        }
    }

    @Test
    void loadsScenarioClassesFromTheirJar() throws Exception {
        ClassLoader promo = GeneratedClassLoader.getClassLoader("Promo");
        for (String name : new String[] {"PromoCO", "PromoEP", "PromoEventProcessor", "PromoCO$Inner"}) {
            // Every class, nested ones included, is expected to come from the scenario loader. The
            // class name serves as the failure message.
            assertSame(promo, ClassHelper.loadClass(name).getClassLoader(), name);
        }
        // Classes on the test class path still load as the application's own.
        assertSame(Offer.class, ClassHelper.loadClass("com.bellatix.model.Offer"));
        // A missing class is expected as a SystemException whose cause is the
        // ClassNotFoundException.
        SystemException e = assertThrows(SystemException.class, () -> ClassHelper.loadClass("NoSuchCO"));
        assertInstanceOf(ClassNotFoundException.class, e.getCause());

        // Without a jar for the scenario, creating loaders throws and leaves none registered.
        assertThrows(Exception.class, () -> GeneratedClassLoader.createClassLoadersForDeployedJars("Missing"));
        assertNull(GeneratedClassLoader.getClassLoader("Missing"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void instantiatesInEachForm() throws Exception {
        // Null arguments pick the no-argument constructor, so text is the class name.
        assertEquals("PromoCO", ((Supplier<String>) ClassHelper.instantiate("PromoCO", null)).get());
        // With arguments alone, the constructor is found from their runtime types. The longer
        // forms add a required interface and explicit parameter types. Null types are expected to
        // be taken from the arguments as well.
        assertEquals("hi", ((Supplier<String>) ClassHelper.instantiate("PromoEP", new Object[] {"hi"})).get());
        assertEquals("hi", ((Supplier<String>) ClassHelper.instantiate("PromoEP", new Object[] {"hi"}, Supplier.class)).get());
        assertEquals("yo", ((Supplier<String>) ClassHelper.instantiate("PromoCO", new Class[] {String.class},
                new Object[] {"yo"}, Supplier.class)).get());
        assertEquals("yo", ((Supplier<String>) ClassHelper.instantiate("PromoCO", (Class[]) null, new Object[] {"yo"})).get());

        // Expects LogicException when the result lacks the required interface, or when the type
        // and argument arrays differ in length.
        assertThrows(LogicException.class, () -> ClassHelper.instantiate("PromoCO", (Object[]) null, Serializable.class));
        assertThrows(LogicException.class, () -> ClassHelper.instantiate("PromoCO", new Class[] {String.class},
                new Object[] {"a", "b"}));
        // An Integer argument matches no constructor. An empty string reaches the constructor, and
        // its IllegalStateException is expected as the cause.
        assertThrows(SystemException.class, () -> ClassHelper.instantiate("PromoCO", new Object[] {1}));
        SystemException e = assertThrows(SystemException.class, () -> ClassHelper.instantiate("PromoCO", new Object[] {""}));
        assertInstanceOf(IllegalStateException.class, e.getCause());
        // a null parameter list passes nulls to the constructor, which throws
        assertThrows(SystemException.class, () -> ClassHelper.instantiate("PromoCO", new Class[] {String.class}, (Object[]) null));
    }

    @Test
    void invokesMethods() throws Exception {
        Object promo = ClassHelper.instantiate("PromoCO", null);
        assertEquals("PromoCO", ClassHelper.invoke(promo, "get", null));
        // The arguments' runtime types, String and Integer, match join(String, Integer) exactly.
        assertEquals("a1", ClassHelper.invoke(promo, "join", new Object[] {"a", 1}));
        assertEquals("a2", ClassHelper.invoke(promo, "join", new Class[] {String.class, Integer.class}, new Object[] {"a", 2}));
        assertNotNull(ClassHelper.getMethod(promo, "get", null));

        // An unknown method gives a SystemException. A null target, an empty name or mismatched
        // type and argument counts give IllegalArgumentException instead.
        assertThrows(SystemException.class, () -> ClassHelper.invoke(promo, "nothing", null));
        assertThrows(SystemException.class, () -> ClassHelper.getMethod(promo, "nothing", null));
        assertThrows(IllegalArgumentException.class, () -> ClassHelper.invoke(null, "get", null));
        assertThrows(IllegalArgumentException.class, () -> ClassHelper.invoke(promo, "", null));
        assertThrows(IllegalArgumentException.class, () -> ClassHelper.invoke(promo, "join", new Class[] {String.class}, new Object[] {"a", 1}));
        // substring(7) on a three-letter string fails inside the call, and the test expects that
        // exception itself as the cause.
        SystemException e = assertThrows(SystemException.class, () -> ClassHelper.invoke("abc", "substring", new Class[] {int.class}, new Object[] {7}));
        assertInstanceOf(StringIndexOutOfBoundsException.class, e.getCause());
    }

    @Test
    void namesTypesAndHierarchy() throws Exception {
        // Resources resolve by class-path path, and a missing one gives null.
        assertNotNull(ClassHelper.getResource("com/bellatix/utils/util/helper/ClassHelperTest.class"));
        assertNull(ClassHelper.getResource("no/such/resource.txt"));

        assertEquals("setName", ClassHelper.createSetterName("name"));
        // Only the first letter is capitalized, so URL stays as in getURL.
        assertEquals("getURL", ClassHelper.createGetterName("URL"));
        assertThrows(IllegalArgumentException.class, () -> ClassHelper.createSetterName(""));
        assertThrows(IllegalArgumentException.class, () -> ClassHelper.createGetterName(null));

        EventParamTimeWindowDefinition window = new EventParamTimeWindowDefinition();
        // Missing setters and fields are reported with the plain reflection exceptions, not
        // wrapped.
        assertEquals(long.class, ClassHelper.getSetterParameterType(window, "timeWindowValue"));
        assertThrows(NoSuchMethodException.class, () -> ClassHelper.getSetterParameterType(window, "nothing"));
        assertEquals(com.bellatix.model.TimeUnit.class, ClassHelper.getFieldType(window, "timeWindowUnit"));
        assertThrows(NoSuchFieldException.class, () -> ClassHelper.getFieldType(window, "nothing"));

        assertEquals("Offer", ClassHelper.getClassName(Offer.class));
        // The package is dropped, but a nested class keeps its $ name. A null object gives the
        // text null.
        assertEquals("PromoCO$Inner", ClassHelper.getClassName(ClassHelper.loadClass("PromoCO$Inner")));
        assertEquals("null", ClassHelper.getClassName((Object) null));

        assertTrue(ClassHelper.doesExtend(java.util.ArrayList.class, java.util.AbstractList.class));
        // doesExtend is strict and returns false for the class itself. doesImplement also finds
        // Collection, which is reached through List.
        assertFalse(ClassHelper.doesExtend(java.util.ArrayList.class, java.util.ArrayList.class));
        assertTrue(ClassHelper.doesImplement(java.util.ArrayList.class, java.util.Collection.class));
        assertFalse(ClassHelper.doesImplement(Offer.class, java.util.Collection.class));
    }

    @Test
    void beanHelperLoadsAndPopulatesBeans() throws Exception {
        assertSame(Offer.class, BeanHelper.beanClass("com.bellatix.model.Offer"));
        // An unknown class gives null here, unlike ClassHelper.loadClass, while a blank name is
        // rejected.
        assertNull(BeanHelper.beanClass("com.example.Nothing"));
        assertThrows(IllegalArgumentException.class, () -> BeanHelper.beanClass(" "));

        Offer offer = new Offer();
        offer.setDescription("old");
        // Values pair with names by position. The fourth value has no name and is skipped, 2.5
        // becomes the float precedence, and a blank value clears description to null.
        BeanHelper.beanPopulate(offer, new String[] {"welcome", "2.5", "  ", "ignored"},
                new String[] {"offerName", "precedence", "description"});
        assertEquals("welcome", offer.getOfferName());
        assertEquals(2.5f, offer.getPrecedence());
        assertNull(offer.getDescription());
    }
}

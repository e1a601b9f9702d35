/*
 * Converts beans to and from XML with Commons Betwixt, configuring every BeanReader and BeanWriter
 * the same way: primitives become elements rather than attributes, CustomTypeBindingStrategy picks
 * which types are written as simple values (primitives, java.lang types, Date, enums), ID mapping
 * is off, and CustomObjectStringConverter turns values into text. file2Object opens the file and
 * hands the stream to the class-based xmlRead, which rethrows failures. xmlWrite renders the whole
 * document into an in-memory buffer and copies it to the caller's stream as UTF-8 only after
 * rendering succeeded.
 */
package com.bellatix.utils.beanopEngine;

import com.lanranex.utils.logging.ELogger;
import com.lanranex.utils.logging.ELoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;

import org.apache.commons.betwixt.io.BeanReader;
import org.apache.commons.betwixt.io.BeanWriter;
import org.apache.commons.io.IOUtils;

/**
 * This class is being used for writing objects to XML or reading them from XML.
 */
public class XML2Obj {

    private static final ELogger logger = ELoggerFactory.getLogger(XML2Obj.class);
    /**
     * Put into the buffer before the BeanWriter is created, so it precedes the root element.
     */
    private final static String XML = "<?xml version='1.0' ?>\n";

    /**
     * Only the runtime class of obj is used; the caller must take the returned object, which the
     * parser builds fresh. A null obj fails with NullPointerException, and the opened stream is
     * still closed in finally.
     */
    public static Object file2Object(File file, Object obj) throws Exception {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            obj = xmlRead(obj.getClass(), fis);
        } catch (Exception e) {
            throw e;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    // A close failure is only logged, so an object that was parsed successfully is
                    // still returned.
                    logger.warn("unexpected exception while closing [" + file + "] file, continuing", e);
                }
            }
        }
        return obj;
    }

    /**
     * Parse errors are logged and swallowed, and the caller then gets back the same obj it passed
     * in, so a failure looks like a result.
     */
    @Deprecated
    public static Object xmlRead(Object obj, InputStream is) {

        BeanReader beanReader = new BeanReader();
        beanReader.getXMLIntrospector().getConfiguration().setAttributesForPrimitives(false);
        beanReader.getXMLIntrospector().getConfiguration().setTypeBindingStrategy(new CustomTypeBindingStrategy());
        beanReader.getBindingConfiguration().setMapIDs(false);

        beanReader.getBindingConfiguration().setObjectStringConverter(new CustomObjectStringConverter());
        try {
            beanReader.registerBeanClass(obj.getClass().getName(), obj.getClass());
            obj = beanReader.parse(is);
        } catch (Exception e) {
            logger.error("Unable to read XML from file.", e);
        }
        return obj;
    }
    @SuppressWarnings({ "rawtypes" })
    public static Object xmlRead(Class outputObjectClass, InputStream is) throws Exception {

        BeanReader beanReader = new BeanReader();
        beanReader.getXMLIntrospector().getConfiguration().setAttributesForPrimitives(false);
        beanReader.getXMLIntrospector().getConfiguration().setTypeBindingStrategy(new CustomTypeBindingStrategy());
        beanReader.getBindingConfiguration().setMapIDs(false);

        beanReader.getBindingConfiguration().setObjectStringConverter(new CustomObjectStringConverter());
        Object obj=null;
        try {
            // The bean is registered under its fully qualified class name, the same element name
            // xmlWrite emits, so the root element of the input must carry that name.
            beanReader.registerBeanClass(outputObjectClass.getName(), outputObjectClass);
            obj = beanReader.parse(is);
        } catch (Exception e) {
            throw e;
        }
        return obj;
    }

    public static void xmlWrite(Object obj, OutputStream os) {

        StringWriter sw = null;
        BeanWriter bw = null;
        try {
            sw = new StringWriter();
            sw.write(XML);
            bw = new BeanWriter(sw);
            bw.getXMLIntrospector().getConfiguration().setAttributesForPrimitives(false);
            bw.getXMLIntrospector().getConfiguration().setTypeBindingStrategy(new CustomTypeBindingStrategy());

            bw.getBindingConfiguration().setMapIDs(false);

            bw.getBindingConfiguration().setObjectStringConverter(new CustomObjectStringConverter());
            // write to buffer
            bw.enablePrettyPrint();
            // The root element is named after the object's full class name, which the readers
            // above register under.
            bw.write(obj.getClass().getName(), obj);
            sw.close();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure nothing reaches os and the caller is not told; the exception is only
            // printed.
            return;
        } finally {
            IOUtils.closeQuietly(sw);
            try {
                if (bw != null)
                    bw.close();
            } catch (IOException e) {
                logger.warn("could not close writer objects while creating xml to write", e);
            }
        }
        // StringWriter.close has no effect, so the buffer is still readable here after the finally
        // block. The output stream is neither flushed nor closed; the caller owns it.
        try {
            // write buffered xml to the output stream.
            IOUtils.write(sw.toString(), os, "UTF-8");
        } catch (Exception e) {
            logger.error("Unable to write XML to file.", e);
        }
    }
}

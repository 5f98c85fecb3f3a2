/*
 * Declares one method that builds an Android View from a document string and may throw I/O or XML
 * parsing exceptions.
 */
package qualatra.search3;

import android.view.View;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public interface ViewInflater {

     View inflateLayout(String document) throws IOException, ParserConfigurationException, SAXException;

}

/*
 * Stand-in for the browser's applet host (the Java plug-in). It is not part of the program: it
 * only does the host's part, so that the applet can be started on a machine with no such plug-in.
 */
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.EventQueue;
import java.awt.Image;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JFrame;

import norredor.NorreDor;

/**
 * Creates the applet, hands it this host as stub and context, calls init() and start(), and
 * shows it in a frame. The document base is the folder the host was started from, as a browser
 * gives for a local page.
 */
public final class AppletHost implements AppletStub, AppletContext
{
    private final URL base;

    private AppletHost() throws MalformedURLException
    {
        base = new File("").getAbsoluteFile().toURI().toURL();
    }

    public static void main(String[] args) throws Exception
    {
        launch();
    }

    /**
     * Starts NorreDor as the browser would and returns it, shown in its frame.
     * init() uses invokeAndWait, so this must not be called from the event thread.
     */
    public static NorreDor launch() throws Exception
    {
        AppletHost host = new AppletHost();
        final NorreDor applet = new NorreDor();
        applet.setStub(host);
        applet.init();
        applet.start();
        EventQueue.invokeAndWait(() -> {
            JFrame frame = new JFrame(applet.getClass().getName());
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.getContentPane().add(applet);
            frame.setSize(800, 650);
            frame.setVisible(true);
        });
        return applet;
    }

    public boolean isActive() { return true; }
    public URL getDocumentBase() { return base; }
    public URL getCodeBase() { return base; }
    public String getParameter(String name) { return null; }
    public AppletContext getAppletContext() { return this; }
    public void appletResize(int width, int height) { }

    public void showStatus(String status) { System.out.println(status); }
    public void showDocument(URL url) { System.out.println("showDocument " + url); }
    public void showDocument(URL url, String target) { System.out.println("showDocument " + url + " " + target); }

    public AudioClip getAudioClip(URL url) { return null; }
    public Image getImage(URL url) { return null; }
    public Applet getApplet(String name) { return null; }
    public Enumeration<Applet> getApplets() { return null; }
    public void setStream(String key, InputStream stream) { }
    public InputStream getStream(String key) { return null; }
    public Iterator<String> getStreamKeys() { return null; }
}

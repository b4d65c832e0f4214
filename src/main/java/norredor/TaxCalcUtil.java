package norredor;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 *	Static Utilities for Program
 */
public final class TaxCalcUtil
{
    private static boolean active=false;

    /**
     * @return the current active flag.
     */
    public static boolean getActive()
    {
        return(active);
    }
    /**
     * 
     * @param b new value of the active flag
     */
    public static void setActive(boolean b)
    {
        active = b;
    }
    /**
     * Returns a <code>float</code> representation of a JTextField contents
     * @param field input field
     * @return <code> float </code> value
     */
    public static float parseFieldValue(JTextField field)
    {
        String fstr=field.getText();
        float value=0;
        try
        {
         value=Float.parseFloat(fstr);
        }
        catch (NumberFormatException nfe)
        { 
            value=0.0f; // reset to zero..
            if (!fstr.equals("")) // don't care if field is blank!
                    JOptionPane.showMessageDialog(null,"Oops!\nPlease only enter numbers in a TextField\nYou entered: "+fstr);
            field.setText("");
        }
        return (value);
    }
    /**
     * 
     * @param tree tree to reset
     * @param title name of root
     */
    public static void resetTree(JTree tree, String title)
    {
        DefaultMutableTreeNode root=(DefaultMutableTreeNode)tree.getModel().getRoot();
        root.setUserObject(title);				// initialize
        root.removeAllChildren();				// clean up children
        tree.updateUI();				// refresh tree
    }
    /**
     * method to add nodes to the tree
     * @param userObject represents node being added
     * @param parent 'under whom' the addition is taking place
     * @return the added node
     */
    public static DefaultMutableTreeNode addChildNode(String userObject, DefaultMutableTreeNode parent)
    {
        DefaultMutableTreeNode node=new DefaultMutableTreeNode(userObject);
        parent.add(node);		// add it in there..
        return(node);
    }
    /**
     * 
     * @param error text to log to err
     */
    public static void logError(String error)
    {
        System.err.println(error);        
    }
    /**
     * Checks the applet's document base against the expected host patterns.
     * @param norreDor the applet object making the request.
     * @return isTrusted reflects whether the document base matches.
     */
    public static boolean isTrustedHost(NorreDor norreDor)
    {
        boolean isTrusted=false;
        String hostSpec=norreDor.getDocumentBase().toString();
        hostSpec=hostSpec.toLowerCase();
        
        if (hostSpec.length()<15)
        {
            return isTrusted;
        }
        
        // match characters at fixed positions of the two accepted locations
        if ((hostSpec.charAt(0)=='h')&&(hostSpec.charAt(7)=='t')&&(hostSpec.charAt(12)=='l')&&(hostSpec.charAt(16)=='u'))
        {
            isTrusted=true;
        }
        else if ((hostSpec.charAt(0)=='h')&&(hostSpec.charAt(11)=='t')&&(hostSpec.charAt(16)=='l')&&(hostSpec.charAt(20)=='u'))
        {
            isTrusted=true;
        }
        
        return(isTrusted);
    }
}

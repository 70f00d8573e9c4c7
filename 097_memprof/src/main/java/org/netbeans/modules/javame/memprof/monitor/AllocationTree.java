/*
 * Shows, for one selected class, where its objects were allocated. Under a hidden root there is
 * one node per isolate and thread, and call-stack frames nest below it from the bottom frame
 * downward. getCurrentMethodNode builds or reuses the node path for a stack and caches the
 * per-thread nodes by isolate and thread. viewObjectMethods takes an ObjectNode's per-method
 * counts and sums them up each path with markPathTo. It then gives each node its share of the root
 * with setRatio and, on the first call only, lays out the label, tree and Find/Refresh buttons.
 * writeAllTo and readAllFrom save and restore the tree's shape as tab-separated lines.
 */
package org.netbeans.modules.javame.memprof.monitor;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.netbeans.modules.javame.memprof.MemProfTopComponent;
import org.netbeans.modules.javame.memprof.util.Debug;
import org.netbeans.modules.javame.memprof.util.FindDialog;
import org.netbeans.modules.javame.memprof.util.FinderListener;
import org.openide.util.NbBundle;

/** Implements a JPanel that shows, as a tree of methods per isolate
  * and thread, where the objects of a class were allocated. */

public class AllocationTree extends JPanel implements ActionListener {

    private static final Debug debug = Debug.create(AllocationTree.class);

    /**
     * Caches the per-thread root nodes, keyed by isolate id and then by thread id, so that later
     * stacks from the same thread attach under the same node.
     */
    private Map<Integer, Map<Integer, MyTreeNode>> methodNodesByIsolate = new HashMap<Integer, Map<Integer, MyTreeNode>>();
    
    private JTree tree;
    private JLabel objLabel;
    /**
     * Counts viewObjectMethods calls. markPathTo compares each node's stored pass with it to tell
     * current counts from stale ones, and the value 1 triggers the one-time layout.
     */
    private int passesCounter = 0;
    /**
     * The object last shown, which Refresh shows again.
     */
    private ObjectNode currentNode;
    /**
     * Fetched from the singleton window on the first Find press.
     */
    private FindDialog findDialog;
    private JButton refreshButton; 
    
    public static final String CMD_FIND = "find"; // NOI18N
    public static final String CMD_REFRESH = "refresh"; // NOI18N
    
    /** Constructs a new AllocationTree panel; for a saved file the
      * refresh button is disabled. */
    public AllocationTree(boolean savedFile) {
        // Runs the plain constructor first, so refreshButton already exists when it is disabled.
        this();
        if (savedFile) {           
            refreshButton.setEnabled(false);
        }
    }
    
    public void setIsolateId(int currentIsolateId){

        ((MyTreeModel)tree.getModel()).setIsolateId(currentIsolateId);
    }
    
    /**
     * Clears only the cache. Nodes already in the tree stay, and the next lookup for any thread
     * adds a fresh thread node under the root.
     */
    public void removeAllMethodNodes() {
        methodNodesByIsolate.clear();
    }
    
    /**
     * Creates the label, tree and refresh button but adds none of them to the panel;
     * viewObjectMethods lays them out on its first call.
     */
    public AllocationTree() {
        super(new BorderLayout());

        //Create the nodes.
        objLabel = new JLabel(" ");
             
        // Hidden root with isolate and thread -1. Every thread node hangs under it, so markPathTo
        // carries each count up to it and setRatio gives it ratio 1.
        MyTreeNode root =
            new MyTreeNode(NbBundle.getMessage(AllocationTree.class, "MEMORY_EXT.ROOT"), -1, -1);
 
        //Create a tree that allows one selection at a time.
        tree = new JTree(new MyTreeModel(root));
        tree.setCellRenderer(new MyRenderer());
        tree.setRootVisible(false);
        tree.getSelectionModel().setSelectionMode
                (TreeSelectionModel.SINGLE_TREE_SELECTION);

        // this button is enabled by default and
        // gets disabled when a saved file is shown
        refreshButton = new JButton(NbBundle.getMessage(AllocationTree.class, "MEMORY_EXT.REFRESH"));
        refreshButton.setMnemonic(NbBundle.getMessage(AllocationTree.class, "MEMORY_EXT.REFRESH_SHORTCUT").charAt(0));
        refreshButton.setToolTipText(NbBundle.getMessage(AllocationTree.class, "MEMORY_EXT.REFRESH_HELP"));
        refreshButton.setActionCommand(CMD_REFRESH);
        refreshButton.addActionListener(this);                   
    }
    
    public void setRefreshButtonDisable(){
        refreshButton.setEnabled(false);
    }
    
    /**
     * Sets each node's ratio to its parent's ratio times its own count divided by the parent's
     * count, recursing through the children as the model reports them. Example: root count 10 and
     * child count 4 give the child 0.4, and a grandchild with count 2 gets 0.4*2/4 = 0.2, its
     * share of the root total.
     */
    public void setRatio(MyTreeNode node) {
        MyTreeNode parent = (MyTreeNode)node.getParent();
        if(parent == null)
            node.setRatio(1.0f);
        else
            node.setRatio(parent.getRatio()*node.getCount()/parent.getCount());
        MyTreeModel model = (MyTreeModel)tree.getModel();
        int count = model.getChildCount(node);
        for(int i = 0; i < count; i++) {
            setRatio((MyTreeNode)model.getChild(node, i));
        }
    }

    /**
     * Returns the node for the top frame of a stack in the given isolate and thread. The thread
     * node is created and cached on first use, and only the stack frames missing from the tree are
     * added.
     */
    public MyTreeNode getCurrentMethodNode(int isolateId, int threadId, List<String> stack) {
                
        Map<Integer, MyTreeNode> methodNodesByThreadId = methodNodesByIsolate.get(isolateId);
        
        if (methodNodesByThreadId == null) {
            methodNodesByThreadId = new HashMap<Integer, MyTreeNode>();
            methodNodesByIsolate.put(isolateId, methodNodesByThreadId);
        }
        
        MyTreeNode rootMethod = methodNodesByThreadId.get(threadId);
        
        if (rootMethod == null) {
            rootMethod = new MyTreeNode("Isolate " + 
                    isolateId + " / " + "threadId " + threadId, isolateId, threadId); 
            ((MyTreeNode)tree.getModel().getRoot()).add(rootMethod);
            methodNodesByThreadId.put(threadId, rootMethod);
        }

        // A null stack stands for the thread itself. An empty stack also ends at the thread node,
        // since no frame is matched or added.
        if (stack == null)
            return rootMethod;
        
        MyTreeNode child = null;
        // follow the existing nodes matching the stack from its bottom frame
        int initIndex = stack.size()-1;
        // Descends while a child's method name equals the next frame, with initIndex moving from
        // the bottom frame toward index 0. The loop stops when no child matches or every frame is
        // consumed.
        for (int j=0; j<rootMethod.getChildCount() && initIndex >= 0; j++){
            child = (MyTreeNode)rootMethod.getChildAt(j);
            if ((child.getMethodName() != null) && 
                    child.getMethodName().equals(stack.get(initIndex))) {
                rootMethod = child;
                // Setting j to -1 makes the increment restart the scan at the first child of the
                // node just entered.
                j=-1;
                initIndex--;
            }
        }
        // The unmatched frames, from initIndex down to the top frame at 0, become a new chain
        // under the deepest match. Example: stack [c, b, a] with a→b present matches a and b,
        // leaves initIndex 0, adds c under b and returns c.
        for (int k=initIndex; k>=0; k--) {
            child = new MyTreeNode(stack.get(k),isolateId,threadId);
            rootMethod.add(child);
            rootMethod = child;
        }
        return rootMethod;
    }     
       
    /**
     * Resets the model's isolate to -1, the id the root and loaded nodes carry, and blanks the
     * class label.
     */
    public void clear(){
        
        setIsolateId(-1);
        objLabel.setText("");
        ((MyTreeModel)tree.getModel()).update();
    }
    
    /** Shows all the methods for a given object node, with a graphical
      * representation of the number of allocations for each method. */
    public void viewObjectMethods(ObjectNode oNode)
    {
        // Kept so that Refresh can recount the same object later.
        currentNode=oNode;
        // The panel and model counters advance together; nodes are tagged with this pass number.
        passesCounter++;
        ((MyTreeModel)tree.getModel()).passesCounter++;
        // Each method's count is added to it and every ancestor. Example: m1 with 3 and m2 with 2
        // under a shared caller p leave p at 5 and the root at 5.
        for (MyTreeNode obj :  oNode.getMethods().keySet() ){
            markPathTo(obj, oNode.getMethods().get(obj).intValue());
            obj.setAllocating(passesCounter);
        }
        // Ratios are computed only after every count of this pass is summed, because each ratio
        // divides by its parent's total.
        setRatio((MyTreeNode)tree.getModel().getRoot());
        
        if(passesCounter == 1){
            add(objLabel, BorderLayout.NORTH);
            JScrollPane treePane = new JScrollPane(tree);
            objLabel.setLabelFor(treePane);
            add(treePane, BorderLayout.CENTER);
            
            JPanel buttons = new JPanel();
            buttons.add(Box.createHorizontalGlue());
            JButton button = new JButton(NbBundle.getMessage(AllocationTree.class, "FIND"));
            button.setMnemonic(NbBundle.getMessage(AllocationTree.class, "FIND_SHORTCUT").charAt(0));
            button.setToolTipText(NbBundle.getMessage(AllocationTree.class, "MEMORY_EXT.FIND_HELP"));
            button.setActionCommand(CMD_FIND);
            button.addActionListener(this);                   
            buttons.add(button);
            buttons.add(refreshButton);            
            buttons.add(Box.createHorizontalGlue());
            
            add(buttons, BorderLayout.SOUTH);
        }
        
        objLabel.setText(NbBundle.getMessage(AllocationTree.class, "MEMORY_EXT.CLASS_NAME_LABEL") + ": "
                + oNode.getClassName());
        ((MyTreeModel)tree.getModel()).update();
    }
    
    
    @Override
    public void actionPerformed(ActionEvent e){
        String command = e.getActionCommand();

        if (command.equals(CMD_FIND)){          
            if (findDialog == null){                
                // The dialog is shared through the singleton window. The listener is set on each
                // press, so the dialog searches the panel whose Find was pressed last.
                findDialog = MemProfTopComponent.findInstance().getFindDialog();
            }
            findDialog.setFinderListener(new FinderListener(){
                @Override
                public void find(String string, boolean caseSensitive, boolean wrap){
                    findNextNode(string, caseSensitive, wrap);
                }
            });
            findDialog.showDialog();            
        } else if(command.equals(CMD_REFRESH)){
            // The selected node is remembered and reselected after the recount.
            MyTreeNode node = (MyTreeNode) tree.getLastSelectedPathComponent();
            // currentNode is set by this point, because the Refresh button is laid out only by
            // viewObjectMethods.
            viewObjectMethods(currentNode);
            if (node != null){
                TreePath path = new TreePath(node.getPath());
                tree.setSelectionPath(path);
                tree.scrollPathToVisible(path);              
            }                        
        }
    }
    
    /**
     * Forgets the cached thread nodes of one isolate only; their tree nodes stay.
     */
    public void clearMethodNodesByIsolate(int isolateId) {
        methodNodesByIsolate.remove(isolateId);
    }
    
    public void writeAllTo(PrintWriter writer) {
        Enumeration enm = ((DefaultMutableTreeNode)tree.getModel().getRoot()).preorderEnumeration();
        while (enm.hasMoreElements()) {
            MyTreeNode node = (MyTreeNode)enm.nextElement();
            // Each node is written as its hashCode, method name and parent hashCode (-1 for the
            // root), tab-separated. Preorder puts every parent before its children.
            writer.print(""+node.hashCode() + "\t" + node.getMethodName());

            MyTreeNode parent = (MyTreeNode)node.getParent();
            if (parent == null) {
                writer.println("\t-1");
            } else {
                writer.println("\t" + parent.hashCode());
            }
        }
    }

    /**
     * Rebuilds a tree from lines in writeAllTo's format, read until an empty line. Each id maps to
     * a new node with isolate and thread -1, and the map of ids to nodes is returned.
     */
    public Map readAllFrom(BufferedReader reader) throws IOException {
        Map methods = new HashMap();
        String line;
        MyTreeNode root=null;
        while ( !( line=reader.readLine() ).equals( "" )) {
            StringTokenizer st = new StringTokenizer(line,"\t");
            int method = Integer.parseInt(st.nextToken());
            String methodName = st.nextToken();
            int parent = Integer.parseInt(st.nextToken());
            MyTreeNode methodNode = new MyTreeNode(methodName, -1, -1);
            methods.put( new Integer(method), methodNode);
            if (parent == -1) {
                root = methodNode;
            } else {
                // The parent's line must come earlier, as preorder output ensures, or the lookup
                // finds no node.
                MyTreeNode parentNode = (MyTreeNode)methods.get(new Integer(parent));
                parentNode.add(methodNode);
            }
        }
        // The old model is replaced by one rooted at the line whose parent was -1.
        tree.setModel(new MyTreeModel(root));
        return methods;
    }
    
    /**
     * Adds count to the node and to every ancestor up to the root. A node last touched in an
     * earlier pass is first reset to count, so totals from previously viewed classes do not carry
     * over.
     */
    private void markPathTo(MyTreeNode node, int count) {
        while(node != null){
            if(node.getPass() == passesCounter)
                node.setCount(node.getCount()+count);
            else {
                node.setCount(count);
                node.setPass(passesCounter);
            }
            node = (MyTreeNode)node.getParent();
        }
    }
    
    /**
     * Searches onward from the selected node. When wrap is set and nothing is found, it searches
     * again from the root. If there is still no match, it shows the not-found message and returns
     * focus to the search text.
     */
    private void findNextNode(String text, boolean caseSensitive, boolean wrap){
        MyTreeNode node = (MyTreeNode) tree.getLastSelectedPathComponent();
        node = ((MyTreeModel)tree.getModel()).getNextMatchingNode(node, text, caseSensitive);

        if (node == null && wrap){
            MyTreeModel model = (MyTreeModel)tree.getModel();
            node = model.getNextMatchingNode((MyTreeNode)model.getRoot(), text, caseSensitive);
        }
        if (node == null){
            findDialog.showNotFoundMessageDialog();
            findDialog.requestTextFocus();
        }else{
            TreePath path = new TreePath(node.getPath());
            tree.setSelectionPath(path);
            tree.scrollPathToVisible(path);
        }
    }
}

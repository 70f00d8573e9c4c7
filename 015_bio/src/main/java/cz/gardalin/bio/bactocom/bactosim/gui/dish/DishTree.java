package cz.gardalin.bio.bactocom.bactosim.gui.dish;

import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Colony;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.DishObject;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Nutrient;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.Bacteria;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.ColonyBacteria;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.SeparateBacteria;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.TemplateBacteria;

import java.awt.Color;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Tree nodes for dish objects carry HTML text of the form <html><span id="ID"
 * style="CSS">text</span></html>. The id lookup, the style insertion and the searches below all
 * parse this exact text, so createHTMLNodeName must stay the only builder of object nodes.
 */
public class DishTree {
	/** 
	 * Color which is used to indication where is edited node in {@link JTree}
	 */
	public static final String EDIT_NODE_COLOR = "#1E90FF";

	/** 
	 * HTML tag which is used to indication where is added/changed node in {@link JTree}
	 */
	public static final String NEW_NODE_CSS_TAG = "font-weight: bold; color: #59E817;";

	/** 
	 * HTML tag which is used to indication where is edited node in {@link JTree}
	 */
	public static final String EDIT_NODE_CSS_TAG = "font-weight: bold; color: "+EDIT_NODE_COLOR+";";

	/** 
	 * HTML tag which is used to indication where is node selected in dish in {@link JTree}
	 */
	public static final String DISH_SELECT_NODE_CSS_TAG = "font-weight: bold; color: #9400D3;"; 

	/**
	 * Uzel pro objekty na misce
	 */
	public static DefaultMutableTreeNode dishNode;

	/**
	 * Uzel s nastavenim pro sablony
	 */
	public static DefaultMutableTreeNode templatesNode;

	/**
	 * Nacte obrazek ze zadane cesty k tride.
	 * @param path Cesta k obrazku
	 * @return Obrazek, nebo <code>null</code>, pokud soubor nebyl nalezen
	 */
	private static ImageIcon createImageIcon(String path) {
		// A relative path resolves against this class's package, not the working directory.
		URL imgURL = DishTree.class.getResource(path);
		if (imgURL != null) 
			return new ImageIcon(imgURL);
		
		System.err.println("Couldn't find file: " + path);
		return null;
	}

	/**
	 * Tato metoda nastavuje obrazky pro prvky v {@link JTree},
	 * mezi ktere patri obrazky: list, zavren, otevren
	 * @param jTree Struktura stromu, kterou chceme nastavit
	 */
	public static void setIconNodes(JTree jTree) {
		ImageIcon url, close, open;
		url = createImageIcon("images/icons/LeafNode.png");
		close = createImageIcon("images/icons/CloseNode.png");
		open = createImageIcon("images/icons/OpenNode.png");
		DefaultTreeCellRenderer treeRenderer = new DefaultTreeCellRenderer();
		// A missing image leaves that slot with the renderer's default icon.
		if (url != null)
			treeRenderer.setLeafIcon(url);
		if (open != null)
			treeRenderer.setOpenIcon(open);
		if (close != null)
			treeRenderer.setClosedIcon(close);
		jTree.setCellRenderer(treeRenderer);
	}

	/**
	 * Nastavovani obou korenovych prvku
	 * @param jTree
	 */
	public static void initTree(JTree jTree) {
		/*
		 * Renderer, ktery pri selectovani prvku z {@link JTree}
		 * nastavi pozadi v radku na bilou barvu
		 */
		jTree.setCellRenderer(new javax.swing.tree.DefaultTreeCellRenderer() {
			private static final long serialVersionUID = 1L;

			public Color getBackgroundSelectionColor() {
				return Color.WHITE;
			}

			public Color getTextSelectionColor() {
				return Color.BLACK;
			} 

			public Color getBorderSelectionColor() {
				return Color.lightGray;
			} 
		});
		/*
		 * Kontrola existence uzlu, v pripade, ze neexistuje tak je vytvori
		 */
		if (dishNode==null || !dishNode.isLeaf())
			dishNode = createHTMLNodeName("-2#dish", "Dish", null);
		if (templatesNode==null || !templatesNode.isLeaf())
			templatesNode = createHTMLNodeName("-3#templates", "Templates", null);
		/*
		 * Vlozeni obou uzlu do korene stromu
		 */
		DefaultTreeModel tableModel =  (DefaultTreeModel)jTree.getModel();
		// Dish stays at index 0 and templates at index 1 under the root. insertNodeInto detaches a
		// reused node from its previous parent first.
		tableModel.insertNodeInto(dishNode, (MutableTreeNode) tableModel.getRoot(), 0);
		tableModel.insertNodeInto(templatesNode, (MutableTreeNode) tableModel.getRoot(), 1);
		/*
		 * Zobrazeni uzlu misky
		 */
		jTree.scrollPathToVisible(new TreePath(dishNode.getPath()));
	}



	/**
	 * Vytvari vzhled pro plasmid.
	 * Vraci objekt {@link DefaultMutableTreeNode} 
	 * s datovou castí 'Plasmid' a ID plasmidu, ktery se pouzije pro identifikaci nodu
	 * Text je barevne rozlisen danym atributem <code>cssStyle</code>.
	 * @param plasmid Objekt plasmidu ze struktury DishObject
	 * @param cssStyle Atribut stylu, podle ktereho meni text objektu.
	 * @return Vrati {@link DefaultMutableTreeNode} s ID objektu a s formatovanym nazvem
	 */
	public static DefaultMutableTreeNode createNode(Plasmid plasmid, String cssStyle) {
		return createHTMLNodeName(plasmid.getID(), "Plasmid [" + plasmid.getType() + "]", cssStyle);
	}
	
	/**
	 * addPlasmidInTree
	 * @param jTree
	 * @param topNode
	 * @param plasmid
	 * @return
	 */
	public static DefaultMutableTreeNode addPlasmidInTree(JTree jTree, DefaultMutableTreeNode topNode, Plasmid plasmid) {
		DefaultMutableTreeNode createNode = null;
		// A null plasmid adds nothing and returns null.
		if (plasmid!=null) {
			createNode = 			
				createNode(plasmid, NEW_NODE_CSS_TAG);
			// Attribute order Type, Variant, Mobile is relied on by nextMach case 0, which
			// rewrites children 0, 1 and 2 by index.
			createAttributeNode(createNode, 
					"Type: "+plasmid.getType(), 
					"Variant: "+plasmid.getVariant(), 
					"Mobile: "+plasmid.isMobile());
			addNewNodesInTree(jTree, topNode, createNode);
		}
		return createNode;
	}

	/**
	 * addPlasmidInTree
	 * Vraci rodicovsky node, do ktereho jsou pridany nody plasmidu
	 * @param jTree
	 * @param topNode
	 * @param plasmidList
	 * @return
	 */
	private static DefaultMutableTreeNode addPlasmidInTree(
			JTree jTree,
			DefaultMutableTreeNode topNode, 
			ArrayList<Plasmid> plasmidList) {
		for (Plasmid plasmid : plasmidList) {
			topNode.add(addPlasmidInTree(jTree, topNode, plasmid));
		}
		return topNode;
	}
	
	/**
	 * createNode
	 * Vraci node s objektem Bacteria, ktery je formatovany CSS stylem.
	 * Pokud bakterie neobsahuje plazmid, je uveden text "no plasmid".
	 * V opacnem pripade jsou vypsany typy vsech plasmidu bakterie.
	 * @param bacteria
	 * @param cssTag
	 * @return
	 */
	public static DefaultMutableTreeNode createNode(Bacteria bacteria, String cssTag) {
		// The name isPlasmid is true only when the list is empty and the text is "no plasmid".
		// That text is used whole, while the joined list loses its trailing ", ". For example,
		// types A and B give "A, B, ", which becomes "Bacteria [A, B]".
		boolean isPlasmid = false;
		String plasmids = "";
		ArrayList<Plasmid> plasmidList = bacteria.getPlasmidsList();
		if (!plasmidList.isEmpty()) {
			for (Plasmid plasmid : plasmidList)
				plasmids += plasmid.getType()+", ";
		} else {
			plasmids = "no plasmid";
			isPlasmid = true;
		}
		return createHTMLNodeName(bacteria.getID(), 
				"Bacteria ["+(isPlasmid?plasmids:plasmids.substring(0, plasmids.length()-2))+"]",
				cssTag);
	}
	
	/**
	 * addTemplateBacteriaInTree
	 * @param jTree
	 * @param node
	 * @param templateBacteria
	 * @return
	 */
	public static DefaultMutableTreeNode addTemplateBacteriaInTree(JTree jTree, DefaultMutableTreeNode node, TemplateBacteria templateBacteria) {
		DefaultMutableTreeNode createNode = 
			createNode(templateBacteria, NEW_NODE_CSS_TAG);
		// Exactly one attribute node comes first. nextMach case 1 and addMissingDishObject with
		// attributeCount 1 depend on that.
		createAttributeNode(createNode, 
				"Probability: "+templateBacteria.getProbability()+"%");
		
		ArrayList<Plasmid> plasmidsList = templateBacteria.getPlasmidsList();
		if (!plasmidsList.isEmpty()) {
			createNode = addPlasmidInTree(jTree, createNode, plasmidsList);
		}
		// Template bacteria always go under templatesNode, whatever node is passed in.
		addNewNodesInTree(jTree, templatesNode, createNode);
		return createNode;
	}
	
	/**
	 * addSeparateBacteriaInTree
	 * @param jTree
	 * @param separateBacteria
	 */
	public static void addSeparateBacteriaInTree(JTree jTree, SeparateBacteria separateBacteria) {
		DefaultMutableTreeNode createNode = 
			createNode(separateBacteria, NEW_NODE_CSS_TAG);
		// Three attribute nodes come first, in this order. nextMach case 2 and
		// addMissingDishObject with attributeCount 3 depend on it.
		createAttributeNode(createNode, 
				"Coordinate x: "+separateBacteria.getCoordinateX(),
				"Coordinate y: "+separateBacteria.getCoordinateY(),
				"Probability: "+separateBacteria.getProbability()+"%");
		
		ArrayList<Plasmid> plasmidsList = separateBacteria.getPlasmidsList();
		if (!plasmidsList.isEmpty()) {
			createNode = addPlasmidInTree(jTree, createNode, plasmidsList);
		}
		// Separate bacteria always go under dishNode.
		addNewNodesInTree(jTree, dishNode, createNode);
	}
	
	/**
	 * addColonyBacteriaInTree
	 * @param jTree
	 * @param node
	 * @param colonyBacteria
	 * @return
	 */
	public static DefaultMutableTreeNode addColonyBacteriaInTree(JTree jTree, DefaultMutableTreeNode node, ColonyBacteria colonyBacteria) {
		// The returned node is not inserted into the model here. Callers attach it, either with
		// topNode.add or with addNewNodesInTree.
		DefaultMutableTreeNode createNode =  
			createNode(colonyBacteria, NEW_NODE_CSS_TAG);
		// The label says Probability but shows the penetration value. nextMach case 3 writes the
		// same label, so both must change together.
		createAttributeNode(createNode, 
				"Probability: "+colonyBacteria.getPenetration()+"%");
		
		ArrayList<Plasmid> plasmidsList = colonyBacteria.getPlasmidsList();
		if (plasmidsList.isEmpty())
			return createNode;
		else
			return addPlasmidInTree(jTree, createNode, plasmidsList);
	}
	
	/**
	 * addBacteriaInTree
	 * @param jTree
	 * @param topNode
	 * @param colonyBacteriaList
	 * @return
	 */
	private static DefaultMutableTreeNode addBacteriaInTree(JTree jTree, DefaultMutableTreeNode topNode, ArrayList<ColonyBacteria> colonyBacteriaList) {
		for (ColonyBacteria colonyBacteria : colonyBacteriaList) {
			topNode.add(addColonyBacteriaInTree(jTree, topNode, colonyBacteria));
		}
		return topNode;
	}

	/**
	 * createNode
	 * Vraci node s objektem Colony, ktery je formatovany CSS stylem.
	 * V nazvu je uveden pocet druhu bakterii v kolonii.
	 * @param colony
	 * @param cssTag
	 * @return
	 */
	private static DefaultMutableTreeNode createNode(Colony colony, String cssTag) {
		// For example, a list of 3 gives "Colony [3 types of bacteria]".
		int bacteriaCount = colony.getColonyBacteriaList().size(); 
		return createHTMLNodeName(colony.getID(), 
				"Colony "+ "[" +
					bacteriaCount + 
					" "+selectCorrectTypeExtension(bacteriaCount)+" of bacteria]",
				cssTag);
	}

	/**
	 * addColonyInTree 
	 * Provadi vytvoreni uzlu a atributovych uzlu v konkretnim rodici, ktery je specifikovan v parametru parentNode.
	 * Je vytvoren uzel s hlavickou i pro samotne bakterie, ktere obsahuje dana kolonie.
	 * @param jTree
	 * @param parentNode
	 * @param colony
	 */
	public static void addColonyInTree(JTree jTree, DefaultMutableTreeNode parentNode, Colony colony) {
		DefaultMutableTreeNode createNode = 
			createNode(colony, NEW_NODE_CSS_TAG);
		// The five attribute nodes come before the bacteria nodes. nextMach case 4 rewrites
		// children 0 to 4 by index, and addMissingDishObject is called with attributeCount 5.
		createAttributeNode(createNode, 
				"Coordinate x: "+colony.getCoordinateX(),
				"Coordinate y: "+colony.getCoordinateY(),
				"Shape: "+colony.getShape(),
				"Radius: "+colony.getRadius()+"px",
				"Density: "+colony.getDensity()+"%");
					
		createNode = addBacteriaInTree(jTree, createNode, colony.getColonyBacteriaList());
		/*
		 * Pridani nodu do rodicovskeho uzlu
		 */
		addNewNodesInTree(jTree, parentNode, createNode);
	}
	
	/**
	 * createNode
	 * Vraci node s objektem Nutrient, ktery je formatovany CSS stylem.
	 * @param nutrient
	 * @param cssTag
	 * @return
	 */
	private static DefaultMutableTreeNode createNode(Nutrient nutrient, String cssTag) {
		return createHTMLNodeName(nutrient.getID(), 
				"Nutrient",
				cssTag);
	}


	/**
	 * addNutrientInTree 
	 * Nutrient nema v sobe zadnou bakterii, naopak zde jsou pouze atributy, ktere vykresluji nutrient v okne.
	 * Vytvori node s hlavickou a atributy (x, y pozice v okne, tvar, polomer, hustota)
	 * @param jTree
	 * @param parentNode
	 * @param nutrient
	 */
	public static void addNutrientInTree(JTree jTree, DefaultMutableTreeNode parentNode, Nutrient nutrient) {
		DefaultMutableTreeNode createNode = 
			createNode(nutrient, NEW_NODE_CSS_TAG);
				// Same five attributes, in the same order, as a colony. nextMach case 5 rewrites
				// them by index.
				createAttributeNode(createNode, 
						"Coordinate x: "+nutrient.getCoordinateX(),
						"Coordinate y: "+nutrient.getCoordinateY(),
						"Shape: "+nutrient.getShape(),
						"Radius: "+nutrient.getRadius()+"px",
						"Density: "+nutrient.getDensity()+"%");
		/*
		 * Pridani nodu do rodicovskeho uzlu
		 */
		addNewNodesInTree(jTree, parentNode, createNode);
	}

	/**
	 * createHTMLNodeName
	 * Vraci node s formatem HTML, kde <span/> slouzi pro jednotlivy styl pro kazdy uzel.
	 * @param spanID ID objektu, ktere se ulozi do atributu id
	 * @param spanText Zobrazovany text uzlu
	 * @param cssStyle Konkretni CSS styl, pro urceni barvy uzlu.
	 * @return
	 */
	private static DefaultMutableTreeNode createHTMLNodeName(String spanID, String spanText, String cssStyle) {
		DefaultMutableTreeNode node = 
			new DefaultMutableTreeNode("<html><span id=\""+ spanID +"\" style=\""+ cssStyle +"\">"+spanText+"</span></html>");
		return node;
	}
	/**
	 * createAttributeNode
	 * Hlavni ulohou je vytvoreni uzlu, typu: AttributeNode.
	 * Node neobsahuje zadneho potomka.
	 * @param top
	 * @param nodeText
	 */
	private static void createAttributeNode(DefaultMutableTreeNode top, String...nodeText) {
		for (String attribute : nodeText) {
			top.add(new DefaultMutableTreeNode(attribute));
		}
	}

	private static void addNewNodesInTree(JTree jTree, DefaultMutableTreeNode parentNode, DefaultMutableTreeNode addNode) {
		DefaultTreeModel tableModel =  (DefaultTreeModel)jTree.getModel();
		// The new node is appended as the last child, and the model fires the insert event so the
		// view updates.
		tableModel.insertNodeInto(addNode, parentNode, parentNode.getChildCount());
		/*
		 * Okamzite zobrazeni noveho uzlu v {@link JTree}
		 */
		jTree.scrollPathToVisible(new TreePath(addNode.getPath()));
	}
	
	/**
	 * Metoda odstranujici konkretni uzel zadaneho objektu z okna stromu.
	 * @param jTree Okno stromu, ktere prohlizi uzivatel.
	 * @param dishObjectID ID odstranovaneho konkretniho objektu.
	 */
	public static void removeObjectFromTree(JTree jTree, String dishObjectID) {
		DefaultTreeModel model = ((DefaultTreeModel)jTree.getModel());
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)model.getRoot();
		/*
		 * Prochazi strom od korene a hleda uzel se zadanym ID
		 */ 
		nextRemoveMach(model, jTree, root, dishObjectID);
	}

	/**
	 * Metoda rekurzivne hleda dany objekt dle ID
	 * a nalezeny uzel odstrani ze stromu.
	 */
	private static void nextRemoveMach(
			DefaultTreeModel model, 
			JTree jTree,
			DefaultMutableTreeNode parent,
			String dishObjectID) {
		DefaultMutableTreeNode child;
		for (int i = 0; i < parent.getChildCount(); i++) {
			child = (DefaultMutableTreeNode) model.getChild(parent, i);
			/*
			 * Pokud node neni koncovy list, tak se zavola metoda nextRemoveMach() - rekurzivni volani.
			 */
			if (child.isLeaf() != true) {
				// Descendants are searched before the child's own id is compared. A matching node
				// is therefore removed only after its subtree has been visited.
				nextRemoveMach(model, jTree, child, dishObjectID);
				/*
				 * Kontrola, zda zadane ID objektu je prave to, ktere chceme vymazat.
				 * Pokud ano, tak je vymazan.
				 */
				if (getIDValueFromIDTag(child).equals(dishObjectID)) {
					model.removeNodeFromParent(child);
				}
			}
		}
	}

	/**
	 * Metoda pro proiteraci cele struktury stromu,
	 * ktera nastavi nazev a atributove hodnoty u daneho objektu.
	 * @param jTree
	 * @param dishObjects
	 */
	public static void editDishObjectInTree(JTree jTree, DishObject dishObjects) {
		DefaultTreeModel model = ((DefaultTreeModel)jTree.getModel());
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)model.getRoot();
		/*
		 * Rekurzivni hledani uzlu zadaneho objektu
		 */
		nextMach(model, jTree, root, dishObjects);
		/*
		 * Zruseni vyberu v {@link JTree}
		 */
		jTree.setSelectionPath(null);
	}

	/**
	 * Metoda rekurzivne hleda uzel daneho objektu
	 * a nastavuje jeho nazev a atributove hodnoty.
	 * 
	 * @param model Model stromu
	 * @param jTree Okno v aplikaci, ktere zobrazuje uzivateli DishObjects.
	 * @param parent Rodicovsky uzel, jehoz potomky prochazime
	 * @param dishObject Editovany objekt
	 */
	private static void nextMach(
			DefaultTreeModel model, 
			JTree jTree,
			DefaultMutableTreeNode parent,
			DishObject dishObject) {
		// The type is the integer before '#' in the id: 0 plasmid, 1 template, 2 separate, 3
		// colony bacteria, 4 colony, 5 nutrient. The group nodes use -2 and -3 and fall to
		// default. An id whose first part is not an integer makes parseInt throw.
		DefaultMutableTreeNode child;
		for (int i = 0; i < parent.getChildCount(); i++) {
			child = (DefaultMutableTreeNode) model.getChild(parent, i);
			/*
			 * Pokud node neni koncovy list, tak se zavola metoda nextMach() - rekurzivni volani.
			 */
			if (child.isLeaf() != true) {
				// Descendants are visited first. The return after a match only ends the loop at
				// this level, so enclosing calls keep scanning their remaining siblings.
				nextMach(model, jTree, child, dishObject);
				/*
				 * Kontrola, zda zadane ID objektu je nastaveno v {@link JTree}
				 */
				if (dishObject.getID().equals(getIDValueFromIDTag(child))) {
					/*
					 * Prvni cast ID (pred znakem '#') urcuje typ objektu
					 */
					String[] dishParseObjectID = dishObject.getID().split("#");
					switch (Integer.parseInt(dishParseObjectID[0])) {
					/*
					 * Plasmid se tremi atributy
					 */
					case Plasmid.PLASMID: {
						Plasmid plasmid = (Plasmid) dishObject;
						/*
						 * Nastaveni hodnot atributovych uzlu
						 */
						DefaultMutableTreeNode type = (DefaultMutableTreeNode)model.getChild(child, 0);
						editNodeText(model, type, "Type: "+plasmid.getType());
						DefaultMutableTreeNode variant = (DefaultMutableTreeNode)model.getChild(child, 1);
						editNodeText(model, variant, "Variant: "+plasmid.getVariant());
						DefaultMutableTreeNode mobile = (DefaultMutableTreeNode)model.getChild(child, 2);
						editNodeText(model, mobile, "Mobile: "+plasmid.isMobile());
						/*
						 * Nastaveni nazvu plasmidu 
						 */
						editNodeText(model, child, createNode(plasmid, DishTree.NEW_NODE_CSS_TAG).toString());
						break;
					}
					/*
					 * Sablona
					 */
					case TemplateBacteria.TEMPLATE_BACTERIA: {
						TemplateBacteria templateBacteria = (TemplateBacteria) dishObject;
						/*
						 * Nastaveni hodnot atributovych uzlu
						 */
						DefaultMutableTreeNode probability = (DefaultMutableTreeNode)model.getChild(child, 0);
						editNodeText(model, probability, "Probability: "+ templateBacteria.getProbability() +"%");
						// Plasmids already shown keep their nodes, and only ids not yet present
						// are appended. The title is rebuilt afterwards, so its plasmid list
						// matches the current object.
						addMissingDishObject(model, jTree, new ArrayList<DishObject>(templateBacteria.getPlasmidsList()), child, TemplateBacteria.TEMPLATE_BACTERIA, 1);
						/*
						 * Nastaveni nazvu bakterie
						 */
						editNodeText(model, child, createNode(templateBacteria, DishTree.NEW_NODE_CSS_TAG).toString());
						break;
					}
					/*
					 * Samostatna bakterie
					 */
					case SeparateBacteria.SEPARATE_BACTERIA: {
						SeparateBacteria separateBacteria = (SeparateBacteria) dishObject;
						/*
						 * Nastaveni hodnot atributovych uzlu
						 */
						DefaultMutableTreeNode coordinate_x = (DefaultMutableTreeNode)model.getChild(child, 0);
						editNodeText(model, coordinate_x, "Coordinate x: "+ separateBacteria.getCoordinateX());
						DefaultMutableTreeNode coordinate_y = (DefaultMutableTreeNode)model.getChild(child, 1);
						editNodeText(model, coordinate_y, "Coordinate y: "+ separateBacteria.getCoordinateY());
						DefaultMutableTreeNode probability = (DefaultMutableTreeNode)model.getChild(child, 2);
						editNodeText(model, probability, "Probability: "+ separateBacteria.getProbability() +"%");
						addMissingDishObject(model, jTree, new ArrayList<DishObject>(separateBacteria.getPlasmidsList()), child, SeparateBacteria.SEPARATE_BACTERIA, 3);
						/*
						 * Nastaveni nazvu bakterie
						 */
						editNodeText(model, child, createNode(separateBacteria, DishTree.NEW_NODE_CSS_TAG).toString());
						break;
					}
					/*
					 * Bakterie v kolonii
					 */
					case ColonyBacteria.COLONY_BACTERIA: {
						ColonyBacteria colonyBacteria = (ColonyBacteria) dishObject;
						/*
						 * Nastaveni hodnot atributovych uzlu
						 */
						DefaultMutableTreeNode penetration = (DefaultMutableTreeNode)model.getChild(child, 0);
						editNodeText(model, penetration, "Probability: "+ colonyBacteria.getPenetration() +"%");
						addMissingDishObject(model, jTree, new ArrayList<DishObject>(colonyBacteria.getPlasmidsList()), child, ColonyBacteria.COLONY_BACTERIA, 1);
						/*
						 * Nastaveni nazvu bakterie
						 */
						editNodeText(model, child, createNode(colonyBacteria, DishTree.NEW_NODE_CSS_TAG).toString());
						break;
					}
					/*
					 * Kolonie bakterii
					 */
					case Colony.COLONY: {
						Colony colony = (Colony) dishObject;
						/*
						 * Nastaveni hodnot atributovych uzlu
						 */
						DefaultMutableTreeNode coordinate_x = (DefaultMutableTreeNode)model.getChild(child, 0);
						editNodeText(model, coordinate_x, "Coordinate x: "+ colony.getCoordinateX());
						DefaultMutableTreeNode coordinate_y = (DefaultMutableTreeNode)model.getChild(child, 1);
						editNodeText(model, coordinate_y, "Coordinate y: "+ colony.getCoordinateY());
						DefaultMutableTreeNode shape = (DefaultMutableTreeNode)model.getChild(child, 2);
						editNodeText(model, shape, "Shape: "+ colony.getShape());
						DefaultMutableTreeNode radius = (DefaultMutableTreeNode)model.getChild(child, 3);
						editNodeText(model, radius, "Radius: "+ colony.getRadius() +"px");
						DefaultMutableTreeNode density = (DefaultMutableTreeNode)model.getChild(child, 4);
						editNodeText(model, density, "Density: "+ colony.getDensity() +"%");
						addMissingDishObject(model, jTree, new ArrayList<DishObject>(colony.getColonyBacteriaList()), child, Colony.COLONY, 5);
						/*
						 * Nastaveni nazvu kolonie
						 */
						editNodeText(model, child, createNode(colony, DishTree.NEW_NODE_CSS_TAG).toString());
						System.out.println(colony.getColonyBacteriaList().size());
						break;
					}
					/*
					 * Zivina
					 */
					case Nutrient.NUTRIENT: {
						Nutrient nutrient = (Nutrient) dishObject;
						/*
						 * Nastaveni hodnot atributovych uzlu
						 */
						DefaultMutableTreeNode coordinate_x = (DefaultMutableTreeNode)model.getChild(child, 0);
						editNodeText(model, coordinate_x, "Coordinate x: "+ nutrient.getCoordinateX());
						DefaultMutableTreeNode coordinate_y = (DefaultMutableTreeNode)model.getChild(child, 1);
						editNodeText(model, coordinate_y, "Coordinate y: "+ nutrient.getCoordinateY());
						DefaultMutableTreeNode shape = (DefaultMutableTreeNode)model.getChild(child, 2);
						editNodeText(model, shape, "Shape: "+ nutrient.getShape());
						DefaultMutableTreeNode radius = (DefaultMutableTreeNode)model.getChild(child, 3);
						editNodeText(model, radius, "Radius: "+ nutrient.getRadius() +"px");
						DefaultMutableTreeNode density = (DefaultMutableTreeNode)model.getChild(child, 4);
						editNodeText(model, density, "Density: "+ nutrient.getDensity() +"%");
						/*
						 * Nastaveni nazvu ziviny
						 */
						editNodeText(model, child, createNode(nutrient, DishTree.NEW_NODE_CSS_TAG).toString());
						break;
						}
					default:
						break;
					}
					/*
					 * Update changed node areas in tree
					 */
					((DefaultTreeModel)jTree.getModel()).nodeChanged(parent);
					return;
				}
			}
		}
	}
	
	/**
	 * editNodeText
	 * @param model
	 * @param node
	 * @param value
	 */
	private static void editNodeText(DefaultTreeModel model, DefaultMutableTreeNode node, String value) {
		// Changing the user object alone does not repaint. nodeChanged makes the view redraw the
		// row.
		node.setUserObject(value);
		model.nodeChanged(node);
	}
	
	/**
	 * addMissingDishObject
	 * Prida do uzlu objekty ze seznamu, ktere v nem jeste nejsou.
	 * Prohledavaji se pouze potomci za atributovymi uzly.
	 * Parametr {@code dishType} urcuje, zda se pridavaji plasmidy (1, 2, 3) nebo bakterie kolonie (4).
	 * @param model
	 * @param jTree
	 * @param dishObjectList
	 * @param newNode
	 * @param dishType
	 * @param attributeCount Pocet atributovych uzlu na zacatku
	 */
	private static void addMissingDishObject(DefaultTreeModel model,
			JTree jTree, 
			ArrayList<DishObject> dishObjectList, 
			DefaultMutableTreeNode newNode, 
			int dishType, 
			int attributeCount){
		DefaultMutableTreeNode child;
		// The flag is reset after each object, so every list entry is checked on its own.
		boolean isExist = false;
		for (DishObject dishObject : dishObjectList) {
			// Children before attributeCount are attribute leaves and are skipped. Only id-bearing
			// children after them are compared.
			for (int i = attributeCount; i < newNode.getChildCount(); i++) {
				/*
				 * Hleda existenci {@link DishObject} v danem nodu
				 */
				child = (DefaultMutableTreeNode) model.getChild(newNode, i);
				if (child.isLeaf() != true) {
					String id = getIDValueFromIDTag(child); 
					if (id.equals(dishObject.getID())) {
						isExist = true;
						break;
					}
				}	
			}
			/*
			 * Pokud objekt v nodu neexistuje, vlozi se novy node s objektem typu: dishType
			 */
			if (!isExist) {
				switch (dishType) {
				// Types 1, 2 and 3 all add plasmids. addPlasmidInTree inserts the node itself, so
				// no second insert is needed here.
				case TemplateBacteria.TEMPLATE_BACTERIA:
				case SeparateBacteria.SEPARATE_BACTERIA:
				case ColonyBacteria.COLONY_BACTERIA: {
					addPlasmidInTree(jTree, newNode, (Plasmid)dishObject);
					break;
				}
				case Colony.COLONY: {
					System.out.println(dishObject.getID());
					// addColonyBacteriaInTree only builds the node, so it is inserted in the next
					// step.
					DefaultMutableTreeNode createNode = 
						addColonyBacteriaInTree(jTree, newNode, (ColonyBacteria)dishObject);


					addNewNodesInTree(jTree, newNode, createNode);
					break;
				}
				default:
					break;
				}
			}
			isExist = false;
		}
	}
	

	/**
	 * Vraci hodnotu atributu id z HTML nazvu uzlu.
	 * @param editedNode
	 * @return
	 */ 
	public static String getIDValueFromIDTag(DefaultMutableTreeNode editedNode) {
		return getIDValueFromIDTag(editedNode.toString());
	}

	/**
	 * getIDValueFromIDTag
	 * @param name
	 * @return
	 */
	public static String getIDValueFromIDTag(String name) {
		// For "<html><span id=\"-2#dish\" style=..." this returns "-2#dish". The first id=" in the
		// text is used.
		int start = name.indexOf("id=\"") + "id=\"".length();
		int end = name.indexOf("\"", start);
		return name.substring(start, end);
	}

	/**
	 * Provadi doplnovani stylu konkretnimu uzlu.
	 * Nejprve rozdeli format na dve casti, jelikoz je format jasny.
	 * Predpoklada, ze html tagy, ktere vkladame, jsou stylem spanu
	 * typu {@link NEW_NODE_CSS_TAG} nebo {@link EDIT_NODE_CSS_TAG}
	 * Vysledek spoji dohromady, ulozi do nodu 
	 * a informuje uzivatelske rozhrani {@link JTree}
	 * @param jTree
	 * @param node
	 * @param tag
	 */
	public static void addHTMLTag(JTree jTree, DefaultMutableTreeNode node, String tag) {
		String nodeName = node.toString();
		// The contains check keeps a tag from being added twice. The tag goes directly after
		// style=", so style text already present follows it. For this reason the selection methods
		// strip NEW_NODE_CSS_TAG before adding their own tag.
		if (!nodeName.contains(tag)) {
			int start = nodeName.indexOf("style=\"") + "style=\"".length();
			String part1 = nodeName.substring(0, start);
			String part2 = nodeName.substring(start, nodeName.length());
			node.setUserObject(part1 + tag + part2);
			((DefaultTreeModel)jTree.getModel()).nodeChanged(node);
		}
	}
	

	/**
	 * removeHTMLTag
	 * @param jTree
	 * @param node
	 * @param tag
	 */
	public static void removeHTMLTag(JTree jTree, DefaultMutableTreeNode node, String tag) {
		String nodeName = node.toString();
		if (nodeName.contains(tag)) { 
			// Every occurrence of the tag is removed. A node built with NEW_NODE_CSS_TAG alone is
			// left with style="".
			node.setUserObject(nodeName.replace(tag, ""));
			((DefaultTreeModel)jTree.getModel()).nodeChanged(node);
		}
	}


	/**
	 * selectOneTreeNode
	 * @param jTree
	 * @param nodeID
	 * @param cssTag
	 */
	public static void selectOneTreeNode(JTree jTree, String nodeID, String cssTag) {
		DefaultTreeModel model = ((DefaultTreeModel)jTree.getModel());
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)model.getRoot();
		/**
		 * Rekurzivni hledani uzlu se zadanym ID
		 */
		nextSelectOneTreeNode(model, jTree, root, nodeID, cssTag);
	}

	/**
	 * nextSelectOneTreeNode
	 * @param model
	 * @param jTree
	 * @param parent
	 * @param nodeID
	 * @param cssTag
	 */
	private static void nextSelectOneTreeNode(
			DefaultTreeModel model, 
			JTree jTree,
			DefaultMutableTreeNode parent,
			String nodeID, String cssTag) {
		DefaultMutableTreeNode child;
		for (int i = 0; i < parent.getChildCount(); i++) {
			child = (DefaultMutableTreeNode) model.getChild(parent, i);
			/**
			 * Pokud node neni koncovy list, tak se zavola metoda nextSelectOneTreeNode() - rekurzivni volani.
			 */
			if (child.isLeaf() != true) {
				nextSelectOneTreeNode(model, jTree, child, nodeID, cssTag);
				/**
				 * Odstraneni zvyrazneni noveho uzlu
				 */
				removeHTMLTag(jTree, child, NEW_NODE_CSS_TAG);
				/**
				 * Kontrola, zda zadane ID objektu je nastaveno v {@link JTree}
				 * Pokud ano, je pridana definovana selekce stromu
				 */
				if (getIDValueFromIDTag(child).equals(nodeID))
					addHTMLTag(jTree, child, cssTag);
				else
					removeHTMLTag(jTree, child, cssTag);
			}
		}
	}

	/**
	 * selectMoreTreeNode
	 * @param jTree
	 * @param nodesID
	 * @param cssTag
	 */
	public static void selectMoreTreeNode(JTree jTree, ArrayList<String> nodesID, String cssTag) {
		/**
		 * Preskakuje korenovy uzel
		 */
		boolean hasIDs = !nodesID.isEmpty();
		nextRow:
		for (int i = 1; i < jTree.getRowCount(); i++) {
			DefaultMutableTreeNode dmtn = 
				(DefaultMutableTreeNode) jTree.getPathForRow(i).getLastPathComponent();
			
			if (!dmtn.isLeaf()) {
				/**
				 * Pokud jsou zadana ID, odstrani se zvyrazneni noveho uzlu
				 */
				if (hasIDs)
					removeHTMLTag(jTree, dmtn, NEW_NODE_CSS_TAG);
				String dmtnID = getIDValueFromIDTag(dmtn);
				for (String iD : nodesID) {
					if (dmtnID.equals(iD)) {
						// The caller's list is consumed as ids are matched. The inner loop is left
						// at once after the removal, so the list is not iterated further after it
						// changes.
						nodesID.remove(iD);
						addHTMLTag(jTree, dmtn, cssTag);
						continue nextRow;
					}
				}
				removeHTMLTag(jTree, dmtn, cssTag);
			}
		}
	}

	/**
	 * Unselect aktualni tree node in {@link JTree}
	 * @param jTree
	 */
	public static void unselectTreeNode(JTree jTree) {
		// Requires a current selection, because getSelectionPath returns null otherwise.
		DefaultMutableTreeNode selectionNode =
			(DefaultMutableTreeNode)jTree.getSelectionPath().getLastPathComponent();

		DefaultMutableTreeNode editedNode;
		/*
		 * Pokud je vybrany uzel atributovy list, pouzije se jeho rodic
		 */
		if (selectionNode.isLeaf())
			editedNode = (DefaultMutableTreeNode) selectionNode.getParent();
		else
			editedNode = selectionNode;
		/**
		 * Z uzlu se odstrani styl {@link EDIT_NODE_CSS_TAG}.
		 */
		removeHTMLTag(jTree, editedNode, EDIT_NODE_CSS_TAG);
		
		jTree.setSelectionPath(null);
	}

	/**
	 * selectCorrectTypeExtension
	 * @param count
	 * @return
	 */
	private static String selectCorrectTypeExtension(int count) {
		// 0 and 1 give "type", 2 or more give "types".
		return count >= 2 ? "types" : "type";
	}
}

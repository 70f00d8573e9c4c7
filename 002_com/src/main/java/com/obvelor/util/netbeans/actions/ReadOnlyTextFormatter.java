package com.obvelor.util.netbeans.actions;

import com.obvelor.lisa.annotations.NonNls;

import java.awt.Cursor;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.undo.UndoManager;

import org.apache.log4j.Logger;
import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Formatter;
import org.netbeans.editor.GuardedDocument;
import org.netbeans.editor.GuardedException;
import org.netbeans.editor.Utilities;

/**
 * Formats a read-only text component as if it were read-write.  Uses an undo
 * manager to remove the formatting when not needed.
 */
public final class ReadOnlyTextFormatter
{
  // The logs for this class
  private static final Logger      logger = Logger.getLogger(ReadOnlyTextFormatter.class);

  /**
   * Document property key. The flag is stored as the string "true" or "false", and
   * isDocumentFormatted reads it back by casting to String.
   */
  @NonNls
  private static final String      DOCUMENT_IS_READ_ONLY_FORMATTED =
                                        "lisa-document-is-readonly-formatted";

  /**
   * Reformat the text of the given read-only text component as if it were
   * read-write.
   * 
   * @param readOnlyTextComponent The read-only text component.
   */
  public static void doFormatText(JTextComponent readOnlyTextComponent)
  {
    if (readOnlyTextComponent.isEditable())
    {
      // We're not interested in read-write components.
      return;
    }

    final BaseDocument doc = Utilities.getDocument(readOnlyTextComponent);
    if (doc == null)
    {
      return;
    }

    // Null when the document has no guarded blocks. The loop below then formats the whole text in
    // one pass.
    final GuardedDocument gdoc = (doc instanceof GuardedDocument) ? (GuardedDocument) doc : null;
    final Cursor origCursor = readOnlyTextComponent.getCursor();
    readOnlyTextComponent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    final Formatter formatter = doc.getFormatter();
    // Paired with the pop and unlock in the finally below. They are released in reverse order even
    // if the atomic run throws.
    formatter.reformatLock();
    Formatter.pushFormattingContextDocument(doc);
    try
    {
      // undoFormatText reverts the formatting with a single undo(), so every formatting edit must
      // stay inside this one atomic run.
      doc.runAtomicAsUser(new Runnable()
        {
          public void run()
          {
            try
            {
              // Checked inside the atomic run so a repeat call leaves the document untouched and
              // adds no second edit to the undo history.
              boolean alreadyFormatted = isDocumentFormatted(doc);
              if (alreadyFormatted)
              {
                // The text component has already been formatted.
                return;
              }

              int startPos = 0;
              // A Position, not an int, because reformatting changes the text length. Its offset
              // follows the end of the text as it grows or shrinks.
              Position endPosition = doc.createPosition(doc.getLength());

              int pos = startPos;
              if (gdoc != null)
              {
                // Skips any guarded block at the start, since guarded text must not be
                // reformatted.
                pos = gdoc.getGuardedBlockChain().adjustToBlockEnd(pos);
              }

              while (pos < endPosition.getOffset())
              {
                int stopPos = endPosition.getOffset();
                if (gdoc != null)
                {
                  // -1 means there is no further guarded block, so the span runs to the end of the
                  // text.
                  stopPos = gdoc.getGuardedBlockChain().adjustToNextBlockStart(pos);
                  if (stopPos == -1 || stopPos > endPosition.getOffset())
                  {
                    stopPos = endPosition.getOffset();
                  }
                }
                if (pos < stopPos)
                {
                  // reformat returns the length of the reformatted region, so pos lands just past
                  // the formatted text.
                  int reformattedLen = formatter.reformat(doc, pos, stopPos);
                  pos += reformattedLen;
                }
                else
                {
                  // An empty span still advances one character so the loop always makes progress.
                  pos++;
                }

                if (gdoc != null)
                {
                  pos = gdoc.getGuardedBlockChain().adjustToBlockEnd(pos);
                }
              }

              // Reached only when the whole loop completes. After a GuardedException or
              // BadLocationException the flag stays unset.
              setDocumentFormatted(doc, true);
            }
            catch (GuardedException e)
            {
              readOnlyTextComponent.getToolkit().beep();
            }
            catch (BadLocationException e)
            {
              logger.error("Unexpected exception formatting document.", e);
            }
            finally
            {
              // The cursor is restored only here, inside run().
              readOnlyTextComponent.setCursor(origCursor);
            }
          }
        });
    }
    finally
    {
      Formatter.popFormattingContextDocument(doc);
      formatter.reformatUnlock();
    }
  }

  
  /**
   * Returns true if the given document has been formatted using this utility.
   * 
   * @param baseDocument The document to query.
   * 
   * @return True if formatted (using this utility) false otherwise.
   */
  public static boolean isDocumentFormatted(BaseDocument baseDocument)
  {
    boolean alreadyFormatted = false;
    try
    {
      // Boolean.valueOf(null) gives false for a property that was never set. The catch also covers
      // a property of a non-String type.
      alreadyFormatted = Boolean.valueOf((String)baseDocument.getProperty(DOCUMENT_IS_READ_ONLY_FORMATTED));
    }
    catch (Exception ignore)
    {
      // document was never set to be formatted, so default is false.
    }
    
    return alreadyFormatted;
  }

  
  /**
   * Sets whether the given document has been formatted using this utility.
   * 
   * @param baseDocument The document.
   * @param formattedFlag Whether the document has been formatted.
   */
  public static void setDocumentFormatted(
    BaseDocument baseDocument,
          boolean formattedFlag)
  {
    // Stored as a String to match the cast in isDocumentFormatted.
    baseDocument.putProperty(DOCUMENT_IS_READ_ONLY_FORMATTED, Boolean.valueOf(formattedFlag).toString());    
  }
  
  /**
   * Undo any formatting caused by calling 
   * {@link #doFormatText(javax.swing.text.JTextComponent)}. Does nothing if 
   * the text component is read-write or if the document hasn't been
   * formatted by this utility. 
   * 
   * @param readOnlyTextComponent The text component to reverse the formatting
   * of.
   */
  public static void undoFormatText(JTextComponent readOnlyTextComponent)
  {
    if (readOnlyTextComponent.isEditable())
    {
      // We're not interested in read-write components.
      return;
    }

    final BaseDocument baseDocument = Utilities.getDocument(readOnlyTextComponent);
    if (baseDocument == null)
    {
      return;
    }

    final Cursor origCursor = readOnlyTextComponent.getCursor();
    readOnlyTextComponent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    baseDocument.runAtomicAsUser(new Runnable()
       {
         public void run()
         {
           try
           {
             boolean alreadyFormatted = isDocumentFormatted(baseDocument);
             if (!alreadyFormatted)
             {
               // The text component has already been un-formatted.
               return;
             }

             Object undoManagerObj = baseDocument.getProperty(BaseDocument.UNDO_MANAGER_PROP);

             if (undoManagerObj != null)
             {
               UndoManager undoManager = (UndoManager) undoManagerObj;
               if (undoManager.canUndo())
               {
                 // Reverts only the most recent undoable edit, so the formatting edit must still
                 // be the latest one.
                 undoManager.undo();
               }
               // The flag is cleared even when there was nothing to undo.
               setDocumentFormatted(baseDocument, false);
             }
             else
             {
               // The flag stays set here, so doFormatText will not format this document again.
               logger.info("No undo manager found for document.");
             }
           }
           catch (Exception e)
           {
             logger.error("Couldn't undo read-only text formatting.", e);
           }
           finally
           {
             readOnlyTextComponent.setCursor(origCursor);
           }
         }
       });
  }
}

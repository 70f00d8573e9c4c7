// Stand-in for the IDE platform's DialogDisplayer: only the members this project calls.
package org.openide;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import org.openide.windows.WindowManager;

/**
 * Shows messages, questions, dialogs and wizards. In a headless run a message is written on the standard
 * error stream and its default option is the answer.
 */
public class DialogDisplayer {

    private static final DialogDisplayer DEFAULT = new DialogDisplayer();

    protected DialogDisplayer() {
    }

    /**
     * This is always the one instance made here. NetBeans' getDefault looks the displayer up in
     * Lookup, so a DialogDisplayer registered there is never used by this stub.
     */
    public static DialogDisplayer getDefault() {
        return DEFAULT;
    }

    /** Shows the descriptor and waits for the answer, which is also its value. */
    public Object notify(NotifyDescriptor d) {
        if (GraphicsEnvironment.isHeadless()) {
            report(d);
            Object answer = initialOption(d);
            d.setValue(answer);
            return answer;
        }
        if (d instanceof DialogDescriptor) {
            Dialog dialog = createDialog((DialogDescriptor) d);
            dialog.setVisible(true);
            return d.getValue();
        }
        if (d instanceof NotifyDescriptor.InputLine) {
            NotifyDescriptor.InputLine in = (NotifyDescriptor.InputLine) d;
            Object text = JOptionPane.showInputDialog(WindowManager.getDefault().getMainWindow(), d.getMessage(), d.getTitle(),
                    d.getMessageType(), null, null, in.getInputText());
            if (text != null) {
                in.setInputText(text.toString());
            }
            Object answer = text != null ? NotifyDescriptor.OK_OPTION : NotifyDescriptor.CANCEL_OPTION;
            d.setValue(answer);
            return answer;
        }
        Object[] options = d.effectiveOptions();
        Object[] shown = d.getOptions() != null ? options : null;
        // the buttons read the options' labels (OK, not 0)
        Object[] labels = shown == null ? null : Arrays.stream(shown).map(o -> o instanceof Component ? o : labelOf(o)).toArray();
        int k = shown == null ? -1 : Arrays.asList(shown).indexOf(initialOption(d));
        int i = JOptionPane.showOptionDialog(WindowManager.getDefault().getMainWindow(), d.getMessage(), d.getTitle(),
                shown == null ? d.getOptionType() : JOptionPane.DEFAULT_OPTION, d.getMessageType(), null, labels,
                k < 0 ? initialOption(d) : labels[k]);
        Object answer;
        if (i < 0) {
            answer = NotifyDescriptor.CLOSED_OPTION;
        } else if (shown != null) {
            answer = shown[i];
        } else {
            answer = i;
        }
        d.setValue(answer);
        return answer;
    }

    /** The option selected when the descriptor shows: the value set on it if that is one of its options, else its default. */
    private static Object initialOption(NotifyDescriptor d) {
        if (d.getValue() != null && java.util.Arrays.asList(d.effectiveOptions()).contains(d.getValue())) {
            return d.getValue();
        }
        return d.getDefaultValue() != null ? d.getDefaultValue() : d.effectiveOptions()[0];
    }

    /** A dialog for the descriptor (a wizard dialog for a WizardDescriptor); it needs a display. */
    public Dialog createDialog(DialogDescriptor d) {
        if (GraphicsEnvironment.isHeadless()) {
            report(d);
            throw new HeadlessException("A dialog needs a display: " + d.getTitle());
        }
        JDialog dialog = new JDialog(WindowManager.getDefault().getMainWindow(), d.getTitle(), d.isModal());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        if (d instanceof WizardDescriptor) {
            WizardDialog.build((WizardDescriptor) d, dialog, buttons);
        } else {
            dialog.getContentPane().add(componentOf(d.getMessage()), BorderLayout.CENTER);
            Object[] all = concat(d.effectiveOptions(), d.getAdditionalOptions());
            for (Object option : all) {
                AbstractButton b = option instanceof AbstractButton ? (AbstractButton) option : new JButton(labelOf(option));
                b.addActionListener(e -> press(d, dialog, option));
                if (option == NotifyDescriptor.OK_OPTION || option == NotifyDescriptor.YES_OPTION) {
                    d.addPropertyChangeListener(ev -> {
                        if (NotifyDescriptor.PROP_VALID.equals(ev.getPropertyName())) {
                            b.setEnabled(d.isValid());
                        }
                    });
                    b.setEnabled(d.isValid());
                }
                buttons.add(b);
            }
        }
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(dialog.getOwner());
        return dialog;
    }

    private static void press(DialogDescriptor d, JDialog dialog, Object option) {
        d.setValue(option);
        if (d.getButtonListener() != null) {
            d.getButtonListener().actionPerformed(new ActionEvent(option, ActionEvent.ACTION_PERFORMED, labelOf(option)));
        }
        Object[] closing = d.getClosingOptions();
        if (closing == null || Arrays.asList(closing).contains(option)) {
            dialog.dispose();
        }
    }

    static Object[] concat(Object[] a, Object[] b) {
        if (b == null) {
            return a;
        }
        Object[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    static Component componentOf(Object message) {
        return message instanceof Component ? (Component) message : new JLabel(String.valueOf(message));
    }

    static String labelOf(Object option) {
        if (option == NotifyDescriptor.OK_OPTION) {
            return "OK";
        } else if (option == NotifyDescriptor.NO_OPTION) {
            return "No";
        } else if (option == NotifyDescriptor.CANCEL_OPTION) {
            return "Cancel";
        } else if (option == NotifyDescriptor.CLOSED_OPTION) {
            return "Close";
        } else if (option instanceof AbstractButton) {
            return ((AbstractButton) option).getText();
        }
        return String.valueOf(option);
    }

    /** Writes the title and message of the descriptor on the standard error stream. */
    static void report(NotifyDescriptor d) {
        Object m = d.getMessage();
        String text = m instanceof Component ? m.getClass().getName() : String.valueOf(m);
        System.err.println((d.getTitle() == null || d.getTitle().isEmpty() ? "" : d.getTitle() + ": ") + text);
    }

    /** The dialog of a wizard: its content and its options (Back, Next, Finish, Cancel); a closing value closes it. */
    private static final class WizardDialog {

        static void build(WizardDescriptor w, JDialog dialog, JPanel buttons) {
            w.initialize();
            dialog.getContentPane().add(componentOf(w.getMessage()), BorderLayout.CENTER);
            for (Object option : w.getOptions()) {
                buttons.add((Component) option);
            }
            w.addPropertyChangeListener(e -> {
                if (NotifyDescriptor.PROP_VALUE.equals(e.getPropertyName()) && Arrays.asList(w.getClosingOptions()).contains(e.getNewValue())) {
                    press(w, dialog, e.getNewValue());
                }
            });
            dialog.setTitle(w.currentTitle());
        }
    }
}

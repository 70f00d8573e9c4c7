/*
 * Builds icons by overlaying badge images on a base icon, with the badges chosen by the set bits
 * of an integer code. registerBadge maps one bit value to a badge image name and an x,y offset.
 * getIcon returns a cached image for the code, or loads baseName plus ".gif" and merges in the
 * registered badge for each set bit. The composed image is then cached by code.
 */
package org.netbeans.modules.kjava.utils;

import java.awt.Image;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.openide.util.Utilities;

/**
 * Holds registered badges and caches icons with badges for fast access later.
 */
public class BadgeIconCache {

    private Map badges = new HashMap();
    /**
     * This is a weak map keyed by Integer codes, so a cached image can disappear and be rebuilt on
     * a later call.
     */
    private Map icons = new WeakHashMap();
    
    private String baseName;
    
    /** Creates a new instance of BadgeIconCache */
    public BadgeIconCache(String baseName) {
        this.baseName = baseName;
    }
    
    public synchronized void registerBadge(String icon, int code, int x, int y) {
        // Lookups use single-bit masks, so a badge is found only if its code is a power of two.
        // For example, code 5 uses the badges registered under 1 and 4.
        badges.put(new Integer(code), new BadgeID(icon, code, x, y));
    }
    
    public synchronized Image getIcon(Image base, int code) {
        Object icon = icons.get(new Integer(code));
        if (icon != null) {
            return (Image) icon;
        }
        // The base argument is not used; the base image always comes from baseName.
        return createCompositeImage(Utilities.loadImage(baseName + ".gif"), code);
    }
    
    private Image createCompositeImage(Image base, int code) {
        
        // Code 0 returns the plain base image, and nothing is cached for it.
        if (code == 0) return base;
        
        int mask = 0x1;
        int current = code;
        
        // Each set bit is cleared once handled, so the loop ends after the highest set bit. For
        // code 6, mask 1 is skipped, masks 2 and 4 add badges, and then current reaches 0.
        while (current != 0) {
            if ((current & mask) != 0) {
                current = current & ~mask;
                
                BadgeID badge = (BadgeID) badges.get(new Integer(mask));

                if (badge != null) {
                    base = addBadge(base, badge.iconName, badge.x, badge.y);
                }
            }
            mask <<= 1;
        }
        
        icons.put(new Integer(code), base);
        
        return base;
    }
    
    public static Image addBadge(Image image, String badge, int x, int y) {
        Image badgeImage = Utilities.loadImage(badge + ".gif");
        // A badge that fails to load is logged, and the image is returned unchanged.
        if (badgeImage == null) {
            System.err.println("[Badging] Badge " + badge + " cannot be loaded");
        } else {
            image = Utilities.mergeImages(image, badgeImage, x, y);
        }
        return image;
    }

    static class BadgeID {
        String iconName;
        int x, y;
        int key;
        
        BadgeID(String iconName, int key, int x, int y) {
            this.iconName = iconName;
            this.key = key;
            this.x = x;
            this.y = y;
        }
        
    }
    
}

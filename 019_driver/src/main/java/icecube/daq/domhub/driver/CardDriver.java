package icecube.daq.domhub.driver;

import icecube.daq.domhub.common.DHDriverException;

/**
 * Driver of one DOR card: it opens the drivers of the DOMs on the card's pairs.
 */
public class CardDriver
{
    private int cardNumber;

    public CardDriver(int cardNumber)
    {
        this.cardNumber = cardNumber;
    }

    public int getCardNumber()
    {
        return cardNumber;
    }

    /**
     * @param pair pair number of the DOM on the card
     * @param subchannel 'A' or 'B' within the pair
     */
    public DOMDriver openDOMDriver(int pair, char subchannel)
        throws DHDriverException
    {
        return new RealDOMDriver(this, pair, subchannel);
    }
}

import com.bellatix.evam.engine.properties.RepositoryProperties;
import com.bellatix.evam.engine.properties.TopologyProperties;
import com.bellatix.model.Offer;
import com.bellatix.utils.beanopEngine.XML2Obj;
import com.bellatix.utils.util.helper.CryptUtil;
import com.lanranex.utils.model.scenario.ScenarioType;
import com.lanranex.utils.utility.HashUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * The library in a few lines; run with -Devam.configuration.file=conf/evam.properties (README).
 */
public class Example {

    /**
     * Reading a property class for the first time loads it, and every property in it is read and
     * checked at that moment.
     */
    public static void main(String[] args) throws Exception {
        // settings, read by PropertyBuilder from the file named by -Devam.configuration.file
        System.out.println("Repository: " + RepositoryProperties.repoUrl.get() + " as " + RepositoryProperties.repoUser.get());
        System.out.println("Segments: " + TopologyProperties.numberOfSegments.get());
        System.out.println("Segment of actor-42: " + HashUtils.getSegmentIdForActor("actor-42"));

        // a model object to XML and back
        Offer offer = new Offer();
        offer.setOfferName("welcome");
        offer.setScenarioType(ScenarioType.Customer);
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        XML2Obj.xmlWrite(offer, xml);
        // xmlRead returns an Object, so the result is cast back to the class that was passed in.
        Offer read = (Offer) XML2Obj.xmlRead(Offer.class, new ByteArrayInputStream(xml.toByteArray()));
        System.out.println("Offer read back from XML: " + read.getOfferName() + " (" + read.getScenarioType() + "), equal: " + offer.equals(read));

        // a password as it is kept in evam.properties with repoPass._encryption=true
        String encrypted = CryptUtil.encrypt("s3cret");
        // encrypt draws a fresh random nonce on each call, so the printed value changes from run
        // to run while decrypt still returns the same text.
        System.out.println("Encrypted: " + encrypted + ", decrypted: " + CryptUtil.decrypt(encrypted));
    }
}
